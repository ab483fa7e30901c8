/*
 * Phone login screen that checks either a password or an SMS code, depending on captchaMode.
 * onViewClicked shows or hides the password, sends a code, logs in, opens registration, or goes to
 * captcha login or password reset. login validates the phone and then the field for the current
 * mode. It posts to loginPath with login type MOBILE or MOBILE_CODE, and LoginCallback receives
 * the result along with the phone. sendCaptcha posts the number to authCodePath and resets the
 * countdown view when a check fails.
 */
package com.valtaro.com.ui.activity;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.hjq.widget.CountdownView;
import com.valtaro.com.R;
import com.valtaro.com.common.MyActivity;
import com.valtaro.com.helper.config.LoginTypeEnum;
import com.valtaro.com.util.ApiUrls;
import com.valtaro.com.util.KeyboardUtil;
import com.valtaro.com.util.Validator;

public class LoginByPhoneActivity extends MyActivity {
    EditText etPhone;
    EditText etPassword;
    ImageView ivPasswordStatus;
    EditText etCaptcha;
    CountdownView cvGetCaptcha;
    RelativeLayout vCaptcha;
    TextView tvCaptchaLogin;
    RelativeLayout vPassword;
    /**
     * Read from the IS_LOGIN_GO_TO intent extra in initData.
     */
    boolean loginGoTo;
    /**
     * Starts false, so the first tap on iv_password_status shows the password.
     */
    private boolean passwordVisible;
    /**
     * Chooses which field login() validates and which login type it sends.
     */
    private boolean captchaMode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_by_phone;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_login_title;
    }

    @Override
    protected void initData() {
        // Defaults to true when the launching intent has no such extra.
        loginGoTo = getIntent().getBooleanExtra("IS_LOGIN_GO_TO", true);
    }

    /**
     * Register starts directly. Captcha login and forgot password are routed through
     * startActivity after the switch.
     */
    public void onViewClicked(View view) {
        Class nextActivity = null;
        switch (view.getId()) {
            case R.id.tv_register:
                startActivity(RegisterActivity.class);
                break;
            case R.id.cv_get_captcha:
                sendCaptcha();
                break;
            case R.id.iv_password_status:
                // setInputType replaces the whole type, so both branches include TYPE_CLASS_TEXT
                // next to the password variation.
                int inputType;
                if (passwordVisible) {
                    passwordVisible = false;
                    ivPasswordStatus.setImageResource(R.mipmap.ic_password_invisible);
                    inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT;
                    etPassword.setInputType(inputType);
                } else {
                    passwordVisible = true;
                    ivPasswordStatus.setImageResource(R.mipmap.ic_password_visible);
                    inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT;
                    etPassword.setInputType(inputType);
                }
                break;
            case R.id.tv_captcha_login:
                nextActivity = LoginByCaptchaActivity.class;
                break;
            case R.id.tv_forget_pwd:
                nextActivity = ModifyPasswordActivity.class;
                break;
            case R.id.bt_login:
                login();
                break;
        }
        if (nextActivity != null) {
            startActivity(nextActivity);
        }
    }


    /**
     * Each failed check toasts and resets cvGetCaptcha before returning. A valid number posts
     * mobile_phone to authCodePath, with the result going to LoginByPhoneCallback.
     */
    private void sendCaptcha() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToastResId(R.string.phone_empty);
            cvGetCaptcha.reset();
            return;
        }
        boolean validPhone = Validator.isPhoneNumber(phone);
        if (!validPhone) {
            showToastResId(R.string.phone_invalid);
            cvGetCaptcha.reset();
            return;
        }

        PostRequest builder = EasyHttp.post(ApiUrls.authCodePath);
        builder.params("mobile_phone", phone);
        builder.execute(new LoginByPhoneCallback(this));
    }

    private void login() {
        String phone = etPhone.getText().toString();
        String password = etPassword.getText().toString();
        String captcha = etCaptcha.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToastResId(R.string.phone_empty);
            return;
        }
        boolean validPhone = Validator.isPhoneNumber(phone);
        if (!validPhone) {
            showToastResId(R.string.phone_invalid);
            return;
        }

        // In captcha mode only a non-empty code is needed. Otherwise the password must be
        // non-empty and must pass Validator.isPasswordValid.
        if (captchaMode) {
            if (TextUtils.isEmpty(captcha)) {
                showToastResId(R.string.captcha_empty);
                return;
            }
        } else {
            if (TextUtils.isEmpty(password)) {
                showToastResId(R.string.password_empty);
                return;
            }
            boolean validPassword = Validator.isPasswordValid(password);
            if (!validPassword) {
                showToastResId(R.string.password_invalid);
                return;
            }
        }

        String passwordLoginType = LoginTypeEnum.MOBILE.getCode();
        // For example, with captchaMode false the MOBILE code is sent. Both password and code are
        // posted in either mode, each carrying whatever its field holds.
        String loginType = captchaMode ? LoginTypeEnum.MOBILE_CODE.getCode() : passwordLoginType;

        // The loading view is shown before the request and is never hidden in this class.
        showLoading();
        PostRequest builder = EasyHttp.post(ApiUrls.loginPath);
        builder.params("login_third_party", loginType);
        builder.params("identification_code", "");
        builder.params("mobile_phone", phone);
        builder.params("password", password);
        builder.params("code", captcha);
        builder.params("registration_id", JPushInterface.getRegistrationID(this));
        builder.execute(new LoginCallback(this, phone));
    }

    @Override
    protected void initView() {
        KeyboardUtil.showKeyboard(etPhone);
    }
}
