/*
 * Wires LoginByCaptchaActivity's views. et_phone and et_captcha fill the edit-text fields, and
 * cv_get_captcha fills cvGetCaptcha. The three clickable views, cv_get_captcha, bt_login and
 * iv_back, each get their own listener object holding this binding and the activity. unbind()
 * nulls the fields, detaches the listeners and throws if called twice.
 */
package com.valtaro.com.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.widget.CountdownView;
import com.valtaro.com.R;

public class LoginByCaptchaActivity_ViewBinding implements Unbinder {

    private LoginByCaptchaActivity target;

    /**
     * The activity has no field for bt_login or iv_back, so these references are the only way for
     * unbind() to remove their listeners.
     */
    private View getCaptchaView;
    private View loginView;
    private View backView;

    public LoginByCaptchaActivity_ViewBinding(LoginByCaptchaActivity target, View source) {
        this.target = target;

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);

        View view = Utils.findRequiredView(source, R.id.cv_get_captcha, "field 'cvGetCaptcha' and method 'onViewClicked'");
        target.cvGetCaptcha = Utils.castView(view, R.id.cv_get_captcha, "field 'cvGetCaptcha'", CountdownView.class);
        getCaptchaView = view;

        view.setOnClickListener(new LoginByCaptchaClickListener(this, target));
        // The view variable is reused, and each lookup is stored in its own field before the next
        // one overwrites it.
        view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
        loginView = view;
        view.setOnClickListener(new LoginByCaptchaButtonListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new LoginByCaptchaViewListener(this, target));
    }

    @Override
    public void unbind() {
        LoginByCaptchaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etCaptcha = null;
        target.cvGetCaptcha = null;

        getCaptchaView.setOnClickListener(null);
        getCaptchaView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
