package com.valtaro.com.ui.activity;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.hjq.widget.CountdownView;
import com.valtaro.com.R;
import com.valtaro.com.common.MyActivity;
import com.valtaro.com.util.ApiUrls;
import com.valtaro.com.util.KeyboardUtil;
import com.valtaro.com.util.Validator;

/**
 * Resets the password using a phone number and an SMS captcha.
 */
public class ModifyPasswordActivity extends MyActivity {

    EditText etPhone;
    EditText etCaptcha;
    CountdownView cvGetCaptcha;
    EditText etPassword;
    ImageView ivPasswordStatus;

    /** 密码是否可见 */
    private boolean passwordVisible;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_title;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        KeyboardUtil.showKeyboard(etPhone);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_get_captcha:
                requestCaptcha();
                break;
            case R.id.iv_password_status:
                if (passwordVisible) {
                    passwordVisible = false;
                    ivPasswordStatus.setImageResource(R.mipmap.ic_password_invisible);
                    // Hidden mode needs the text class combined with the password variation.
                    // Visible mode sets the visible-password variation on its own.
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    passwordVisible = true;
                    ivPasswordStatus.setImageResource(R.mipmap.ic_password_visible);
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.tv_submit:
                submitPasswordReset();
                break;
        }
    }

    /**
     * On a blank or malformed number, a toast shows and cvGetCaptcha.a() is called. It then
     * returns without sending a request.
     */
    private void requestCaptcha() {
        String mobile = etPhone.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showToastResId(R.string.common_phone_can_not_empty);
            cvGetCaptcha.a();
            return;
        } else if (!Validator.isPhoneNumber(mobile)) {
            showToastResId(R.string.common_phone_num_is_wrong);
            cvGetCaptcha.a();
            return;
        }

        com.zhouyou.http.request.b_2 builder = c.i.a.a_2.b(ApiUrls.authCodePath);
        builder.b("mobile_phone", mobile);
        ((com.zhouyou.http.request.j) builder)
                .a(new ModifyPasswordCallback2(this));
    }

    /**
     * Checks run in a fixed order: empty phone, empty captcha, empty password, phone format,
     * password rule. Only the first failure is shown, so a blank captcha with a bad number reports
     * the captcha.
     */
    private void submitPasswordReset() {
        String mobile = etPhone.getText().toString();
        String password = etPassword.getText().toString();
        String captcha = etCaptcha.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showToastResId(R.string.common_phone_can_not_empty);
            return;
        } else if (TextUtils.isEmpty(captcha)) {
            showToastResId(R.string.common_enter_captcha);
            return;
        } else if (TextUtils.isEmpty(password)) {
            showToastResId(R.string.reset_hint_2);
            return;
        } else if (!Validator.isPhoneNumber(mobile)) {
            showToastResId(R.string.common_phone_num_is_wrong);
            return;
        } else if (!Validator.isPasswordValid(password)) {
            showToastResId(R.string.invalid_password);
            return;
        }

        // attachPresenter runs only after every check passes, just before the request.
        attachPresenter();

        // Sends mobile_phone, code and password; ModifyPasswordCallback handles the result.
        com.zhouyou.http.request.b_2 builder = c.i.a.a_2.b(ApiUrls.forgetPasswordPath);
        builder.b("mobile_phone", mobile);
        ((com.zhouyou.http.request.j) builder).b("code", captcha);
        ((com.zhouyou.http.request.j) builder).b("password", password);
        ((com.zhouyou.http.request.j) builder)
                .a(new ModifyPasswordCallback(this));
    }
}
