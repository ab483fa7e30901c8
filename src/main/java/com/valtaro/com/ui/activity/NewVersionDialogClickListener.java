/*
 * Click handler that NewVersionDialogActivity_ViewBinding attaches to views. It keeps that binding
 * in a field, but doClick acts only through the activity, passing along the clicked view so
 * onViewClicked can tell the sources apart.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the clicked view to NewVersionDialogActivity.onViewClicked. DebouncingOnClickListener drops
 * rapid repeat clicks.
 */
class NewVersionDialogClickListener extends DebouncingOnClickListener {
  final NewVersionDialogActivity_ViewBinding binding;
  final NewVersionDialogActivity activity;

  NewVersionDialogClickListener(NewVersionDialogActivity_ViewBinding binding, NewVersionDialogActivity newVersionDialogActivity) {
    this.binding = binding;
    this.activity = newVersionDialogActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
