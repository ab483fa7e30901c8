/*
 * Binds the register screen's views to fields of a RegisterActivity and attaches a click listener
 * to each of five clickable views, then undoes both in unbind. Every lookup is required, with the
 * quoted text used in the error raised when a view is missing or of the wrong type. The binding
 * keeps the target and the five clicked views so unbind can clear the fields and detach the
 * listeners; unbind may run only once.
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

/**
 * 注册
 */
public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the binding as already cleared.
     */
    private RegisterActivity target;

    /**
     * Held only so unbind can remove their listeners.
     */
    private View userProtocolView;
    private View getCaptchaView;
    private View passwordStatusView;
    private View registerView;
    private View loginView;

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
        // Fetched as a plain View first because the same view is both stored in a field and given
        // a listener; castView then checks its type.
        view = Utils.findRequiredView(source, R.id.cv_get_captcha, "field 'cvGetCaptcha' and method 'onViewClicked'");
        target.cvGetCaptcha = Utils.castView(view, R.id.cv_get_captcha, "field 'cvGetCaptcha'", CountdownView.class);
        getCaptchaView = view;
        view.setOnClickListener(new RegisterClickListener(this, target));
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_user_protocol, "field 'tvUserProtocol' and method 'onViewClicked'");
        target.tvUserProtocol = Utils.castView(view, R.id.tv_user_protocol, "field 'tvUserProtocol'", TextView.class);
        userProtocolView = view;
        view.setOnClickListener(new RegisterUserProtocolClickListener(this, target));
        // The checkbox id comes from the design support library's R class rather than the app's
        // own R.
        target.checkbox = Utils.findRequiredViewAsType(source, android.support.design.R.id.checkbox, "field 'checkbox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.iv_password_status, "field 'ivPasswordStatus' and method 'onViewClicked'");
        target.ivPasswordStatus = Utils.castView(view, R.id.iv_password_status, "field 'ivPasswordStatus'", ImageView.class);
        passwordStatusView = view;
        view.setOnClickListener(new RegisterActivityClickAction(this, target));
        // The register and login views have no field on the target; they are bound only for their
        // click listeners.
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
        registerView = view;
        view.setOnClickListener(new RegisterActivityTapAction(this, target));
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
        loginView = view;
        view.setOnClickListener(new RegisterActivityPressAction(this, target));
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind call fails here instead of touching already nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etCaptcha = null;
        target.cvGetCaptcha = null;
        target.etPassword = null;
        target.tvUserProtocol = null;
        target.checkbox = null;
        target.ivPasswordStatus = null;

        // Each listener was constructed with the target, so removing them lets the views stop
        // referring to the activity.
        userProtocolView.setOnClickListener(null);
        userProtocolView = null;
        getCaptchaView.setOnClickListener(null);
        getCaptchaView = null;
        passwordStatusView.setOnClickListener(null);
        passwordStatusView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
