/*
 * Forwards a click on the captcha countdown view to ModifyPasswordActivity.onViewClicked, which
 * then switches on the view id. Because it extends DebouncingOnClickListener, clicks reach doClick
 * only through that base class.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

class ModifyPasswordCaptchaClickListener extends butterknife.internal.DebouncingOnClickListener {
  final ModifyPasswordActivity_ViewBinding passwordBinding;

  final ModifyPasswordActivity activity;

  ModifyPasswordCaptchaClickListener(
      ModifyPasswordActivity_ViewBinding binding, ModifyPasswordActivity activity) {
    this.passwordBinding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
