/*
 * Debounced click bridge built by MineFragment's view binding, sending accepted taps to the
 * fragment.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the clicked view on, so one onViewClicked(View) serves several bound views.
 */
class MineArticlesClickListener extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;

  final MineFragment fragment;

  MineArticlesClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The fragment's handler tells bound views apart by this argument.
    this.fragment.onViewClicked(view);
  }
}
