package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife debounced click for the new-version dialog. It forwards the clicked view to
 * NewVersionDialogActivity.onViewClicked.
 */
class NewVersionClickAction extends DebouncingOnClickListener {
  final NewVersionDialogActivity_ViewBinding __binding;
  final NewVersionDialogActivity __target;

  NewVersionClickAction(NewVersionDialogActivity_ViewBinding __binding,
      NewVersionDialogActivity __target) {
    super();
    this.__binding = __binding;
    this.__target = __target;
  }

  @Override
  public void doClick(View view) {
    __target.onViewClicked(view);
  }
}
