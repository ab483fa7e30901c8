package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife debounced click for registration. It forwards the clicked view to
 * RegisterActivity.onViewClicked by id.
 */
class RegisterActivityPressAction extends DebouncingOnClickListener {
  final RegisterActivity_ViewBinding __binding;
  final RegisterActivity __target;

  RegisterActivityPressAction(RegisterActivity_ViewBinding __binding, RegisterActivity __target) {
    super();
    this.__binding = __binding;
    this.__target = __target;
  }

  @Override
  public void doClick(View view) {
    __target.onViewClicked(view);
  }
}
