package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife debounced click that forwards to MainActivity.onViewClicked; the view id picks the
 * action there.
 */
class MainActivityPickAction extends DebouncingOnClickListener {
  final MainActivity_ViewBinding __binding;
  final MainActivity __target;

  MainActivityPickAction(MainActivity_ViewBinding __binding, MainActivity __target) {
    super();
    this.__binding = __binding;
    this.__target = __target;
  }

  @Override
  public void doClick(View view) {
    __target.onViewClicked(view);
  }
}
