/*
 * Binds LoginByPhoneActivity's views and clicks. Eight activity fields are filled from the layout.
 * Six clickable views each get a separate listener object given this binding and the activity: the
 * password toggle, send code, the captcha-login link, forgot password, the login button and the
 * register link. The six views are held here so unbind() can detach them. unbind() clears the
 * eight fields, then the listeners, and throws IllegalStateException on a second call.
 */
package com.valtaro.com.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.widget.CountdownView;
import com.valtaro.com.R;

public class LoginByPhoneActivity_ViewBinding implements Unbinder {

    private LoginByPhoneActivity target;

    /**
     * One reference per clickable view; each is set back to null in unbind().
     */
    private View passwordToggleView;
    private View getCaptchaView;
    private View captchaLoginView;
    private View forgotPasswordView;
    private View loginView;
    private View registerView;

    public LoginByPhoneActivity_ViewBinding(LoginByPhoneActivity target, View source) {
        this.target = target;

        // A missing id makes the lookup throw, naming the field or method from the description
        // string.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);

        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);

        // A view that is both a field and a click target uses findRequiredView and then castView,
        // so one lookup serves both. Views that are only fields use findRequiredViewAsType.
        View view = Utils.findRequiredView(source, R.id.iv_password_status, "field 'ivPasswordStatus' and method 'onViewClicked'");
        target.ivPasswordStatus = Utils.castView(view, R.id.iv_password_status, "field 'ivPasswordStatus'", ImageView.class);
        passwordToggleView = view;

        view.setOnClickListener(new LoginByPhoneClickListener(this, target));
        target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);

        view = Utils.findRequiredView(source, R.id.cv_get_captcha, "field 'cvGetCaptcha' and method 'onViewClicked'");
        target.cvGetCaptcha = Utils.castView(view, R.id.cv_get_captcha, "field 'cvGetCaptcha'", CountdownView.class);
        getCaptchaView = view;

        view.setOnClickListener(new LoginByPhoneTapListener(this, target));
        target.vPassword = Utils.findRequiredViewAsType(source, R.id.v_password, "field 'vPassword'", RelativeLayout.class);

        target.vCaptcha = Utils.findRequiredViewAsType(source, R.id.v_captcha, "field 'vCaptcha'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_captcha_login, "field 'tvCaptchaLogin' and method 'onViewClicked'");
        target.tvCaptchaLogin = Utils.castView(view, R.id.tv_captcha_login, "field 'tvCaptchaLogin'", TextView.class);
        captchaLoginView = view;

        view.setOnClickListener(new LoginByPhoneBindListener(this, target));

        // tv_forget_pwd, bt_login and tv_register have no activity field; they are looked up only
        // to attach listeners.
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onViewClicked'");
        forgotPasswordView = view;

        view.setOnClickListener(new LoginByPhoneActionListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
        loginView = view;

        view.setOnClickListener(new LoginByPhonePressListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
        registerView = view;

        view.setOnClickListener(new LoginByPhoneHoldListener(this, target));
    }

    @Override
    public void unbind() {
        LoginByPhoneActivity target = this.target;
        // target is set to null before anything else is cleared, so a repeated call fails at this
        // check without touching the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etPassword = null;
        target.ivPasswordStatus = null;
        target.etCaptcha = null;
        target.cvGetCaptcha = null;
        target.vPassword = null;
        target.vCaptcha = null;
        target.tvCaptchaLogin = null;

        passwordToggleView.setOnClickListener(null);
        passwordToggleView = null;
        getCaptchaView.setOnClickListener(null);
        getCaptchaView = null;
        captchaLoginView.setOnClickListener(null);
        captchaLoginView = null;
        forgotPasswordView.setOnClickListener(null);
        forgotPasswordView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        registerView.setOnClickListener(null);
        registerView = null;
    }
}
