/*
 * Built by MineFragment's binding to route one view's debounced clicks to the fragment.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click, with the clicked view, to MineFragment.onViewClicked.
 */
class MineBidClickListener extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;
  MineBidClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Declared after the constructor, but as a final field it is still assigned there before any
   * click.
   */
  final MineFragment fragment;

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
