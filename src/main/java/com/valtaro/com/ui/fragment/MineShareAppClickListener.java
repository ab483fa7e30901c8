/*
 * A click adapter whose doClick runs once per accepted tap and delegates straight to the
 * fragment's shared handler, keeping both references it was built with.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as MineArticlesClickListener. The debounce comes from DebouncingOnClickListener,
 * not from this class.
 */
class MineShareAppClickListener extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;

  final MineFragment fragment;

  MineShareAppClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
