/*
 * Binds ModifyPasswordActivity's five fields and attaches click listeners to three views: the
 * captcha countdown, the password eye icon and the submit text. The submit view gets only a
 * listener, with no field on the activity. unbind nulls the activity's fields, detaches the three
 * listeners through the view references kept here, and throws if it is called a second time.
 */
package com.valtaro.com.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.hjq.widget.CountdownView;
import com.valtaro.com.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  private View captchaView;

  private View submitView;

  private View passwordStatusView;

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout must provide every id used here.
    target.etPhone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCaptcha = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.cv_get_captcha, "field 'cvGetCaptcha' and method 'onViewClicked'");
    target.cvGetCaptcha = butterknife.internal.Utils.castView(view, R.id.cv_get_captcha, "field 'cvGetCaptcha'", CountdownView.class);
    captchaView = view;
    view.setOnClickListener(new ModifyPasswordCaptchaClickListener(this, target));
    target.etPassword = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_password_status, "field 'ivPasswordStatus' and method 'onViewClicked'");
    target.ivPasswordStatus = butterknife.internal.Utils.castView(view, R.id.iv_password_status, "field 'ivPasswordStatus'", ImageView.class);
    passwordStatusView = view;
    view.setOnClickListener(new ModifyPasswordClickListener(this, target));
    // tv_submit is looked up only so it can get a listener, which is why no castView or activity
    // field follows.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new ModifyPasswordViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // The null target marks a binding as cleared, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCaptcha = null;
    target.cvGetCaptcha = null;
    target.etPassword = null;
    target.ivPasswordStatus = null;

    // The listeners are removed through these kept views because the activity's own fields are
    // already null at this point.
    captchaView.setOnClickListener(null);
    captchaView = null;
    passwordStatusView.setOnClickListener(null);
    passwordStatusView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
