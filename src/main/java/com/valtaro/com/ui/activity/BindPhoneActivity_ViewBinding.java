/*
 * Butter Knife-style binder for BindPhoneActivity: the constructor finds each required view in
 * source, casts it into the matching activity field and attaches a listener object to each of the
 * five clickable views, whose lookup descriptions name onViewClicked as the handler. Clickable
 * views are also kept in this object's own fields so unbind can detach their listeners. unbind
 * reverses everything once; the target is nulled first, so a second call throws.
 */
package com.valtaro.com.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.widget.CountdownView;
import com.valtaro.com.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View viewGetCaptcha;

  private View viewUserProtocol;

  private View viewPasswordStatus;

  private View viewLogin;

  private View viewLoginByPhone;

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    // Reused for every clickable view so one lookup can feed both the cast into the activity field
    // and the stored reference needed by unbind.
    View view;
    // The findRequired helpers fail with the given description if the id is not in source, so a
    // layout missing any of these views stops binding right here.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cv_get_captcha, "field 'cvGetCaptcha' and method 'onViewClicked'");
    target.cvGetCaptcha = Utils.castView(view, R.id.cv_get_captcha, "field 'cvGetCaptcha'", CountdownView.class);
    viewGetCaptcha = view;
    // Each listener is given both this binding and the activity.
    view.setOnClickListener(new BindPhoneViewClickListener(this, target));
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "field 'tvUserProtocol' and method 'onViewClicked'");
    target.tvUserProtocol = Utils.castView(view, R.id.tv_user_protocol, "field 'tvUserProtocol'", TextView.class);
    viewUserProtocol = view;
    view.setOnClickListener(new BindPhoneViewClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.iv_password_status, "field 'ivPasswordStatus' and method 'onViewClicked'");
    target.ivPasswordStatus = Utils.castView(view, R.id.iv_password_status, "field 'ivPasswordStatus'", ImageView.class);
    viewPasswordStatus = view;
    view.setOnClickListener(new BindPhonePasswordStatusClickListener(this, target));
    // iv_login and tv_login_by_phone have no activity field; they are kept here only so their
    // listeners can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_login, "method 'onViewClicked'");
    viewLogin = view;
    view.setOnClickListener(new BindPhoneLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_login_by_phone, "method 'onViewClicked'");
    viewLoginByPhone = view;
    view.setOnClickListener(new BindPhoneLoginByPhoneClickListener(this, target));
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call hits the guard above.
    this.target = null;

    target.etPhone = null;
    target.etCaptcha = null;
    target.cvGetCaptcha = null;
    target.etPassword = null;
    target.checkbox = null;
    target.tvUserProtocol = null;
    target.ivPasswordStatus = null;

    // Detaching the listeners means the views no longer hold objects that refer back to the
    // activity.
    viewGetCaptcha.setOnClickListener(null);
    viewGetCaptcha = null;
    viewUserProtocol.setOnClickListener(null);
    viewUserProtocol = null;
    viewPasswordStatus.setOnClickListener(null);
    viewPasswordStatus = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewLoginByPhone.setOnClickListener(null);
    viewLoginByPhone = null;
  }
}
