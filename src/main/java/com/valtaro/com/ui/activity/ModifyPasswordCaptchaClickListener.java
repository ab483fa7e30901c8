package com.valtaro.com.ui.activity;

import android.view.View;

/**
 * Forwards a click on the captcha button to the activity's onViewClicked.
 */
class ModifyPasswordCaptchaClickListener extends butterknife.a.b_2 {
  final ModifyPasswordActivity_ViewBinding passwordBinding;

  final ModifyPasswordActivity activity;

  ModifyPasswordCaptchaClickListener(
      ModifyPasswordActivity_ViewBinding binding, ModifyPasswordActivity activity) {
    this.passwordBinding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View p0) {
    activity.onViewClicked(p0);
  }
}
