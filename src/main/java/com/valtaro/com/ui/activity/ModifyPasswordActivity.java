/*
 * Resets a password using a phone number, a captcha and a new password. onViewClicked handles the
 * three tappable views. The countdown view asks for a captcha, the eye icon toggles whether the
 * password field shows its text, and submit validates all fields before posting them to
 * forgetPasswordPath. ModifyPasswordCaptchaCallback and ModifyPasswordCallback receive the server
 * replies.
 */
package com.valtaro.com.ui.activity;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;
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

public class ModifyPasswordActivity extends MyActivity {

    /**
     * ModifyPasswordActivity_ViewBinding assigns all five views, so they are null before binding
     * and again after unbind.
     */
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
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The keyboard opens on the phone field, which is the first value both requests need.
        KeyboardUtil.showKeyboard(etPhone);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_get_captcha:
                requestCaptcha();
                break;
            case R.id.iv_password_status:
                // passwordVisible starts as false, so the first tap unmasks the field.
                // TYPE_TEXT_VARIATION_PASSWORD hides the characters and
                // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD shows them, and the icon is changed to
                // match each state.
                if (passwordVisible) {
                    passwordVisible = false;
                    ivPasswordStatus.setImageResource(R.mipmap.ic_password_invisible);
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    passwordVisible = true;
                    ivPasswordStatus.setImageResource(R.mipmap.ic_password_visible);
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                break;
            case R.id.tv_submit:
                submitPasswordReset();
                break;
        }
    }

    /**
     * On a blank or malformed number, a toast shows and cvGetCaptcha.reset() is called. It then
     * returns without sending a request.
     */
    private void requestCaptcha() {
        String mobile = etPhone.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showToastResId(R.string.phone_empty);
            cvGetCaptcha.reset();
            return;
        } else if (!Validator.isPhoneNumber(mobile)) {
            showToastResId(R.string.phone_invalid);
            cvGetCaptcha.reset();
            return;
        }

        // Only the phone number is sent, under the key mobile_phone.
        PostRequest builder = EasyHttp.post(ApiUrls.authCodePath);
        builder.params("mobile_phone", mobile);
        builder.execute(new ModifyPasswordCaptchaCallback(this));
    }

    private void submitPasswordReset() {
        String mobile = etPhone.getText().toString();
        String password = etPassword.getText().toString();
        String captcha = etCaptcha.getText().toString();
        // All emptiness checks run before any format check, and each failure returns after one
        // toast. For example, an empty captcha together with a malformed phone shows
        // captcha_empty, not phone_invalid.
        if (TextUtils.isEmpty(mobile)) {
            showToastResId(R.string.phone_empty);
            return;
        } else if (TextUtils.isEmpty(captcha)) {
            showToastResId(R.string.captcha_empty);
            return;
        } else if (TextUtils.isEmpty(password)) {
            showToastResId(R.string.password_empty);
            return;
        } else if (!Validator.isPhoneNumber(mobile)) {
            showToastResId(R.string.phone_invalid);
            return;
        } else if (!Validator.isPasswordValid(password)) {
            showToastResId(R.string.password_invalid);
            return;
        }

        // showLoading runs only after every check passes, just before the request.
        showLoading();

        // The server expects the keys mobile_phone, code and password, and a renamed key would
        // leave that value unsent.
        PostRequest builder = EasyHttp.post(ApiUrls.forgetPasswordPath);
        builder.params("mobile_phone", mobile);
        builder.params("code", captcha);
        builder.params("password", password);
        builder.execute(new ModifyPasswordCallback(this));
    }
}
