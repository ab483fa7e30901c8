/*
 * Forwards accepted clicks from a RegisterActivity view into its shared click handler. The
 * debouncing base stops repeated taps from firing it twice.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same pattern for RegisterActivity: the view is passed on so that onViewClicked can branch by id.
 */
class RegisterUserProtocolClickListener extends DebouncingOnClickListener {
  final RegisterActivity_ViewBinding binding;
  final RegisterActivity activity;

  RegisterUserProtocolClickListener(RegisterActivity_ViewBinding binding, RegisterActivity registerActivity) {
    this.binding = binding;
    this.activity = registerActivity;
  }

  @Override
  public void doClick(View view) {
    // No check on the view is made here; any branching happens in RegisterActivity.
    activity.onViewClicked(view);
  }
}
