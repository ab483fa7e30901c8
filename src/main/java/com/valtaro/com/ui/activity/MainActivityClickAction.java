package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife debounced click that forwards to MainActivity.onViewClicked, where the view id
 * decides the action.
 */
class MainActivityClickAction extends DebouncingOnClickListener {
  final MainActivity_ViewBinding __binding;
  final MainActivity __target;

  MainActivityClickAction(MainActivity_ViewBinding __binding, MainActivity __target) {
    super();
    this.__binding = __binding;
    this.__target = __target;
  }

  @Override
  public void doClick(View view) {
    __target.onViewClicked(view);
  }
}
