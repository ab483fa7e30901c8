/*
 * Collects a phone number, an SMS captcha and a password, checks them locally, then posts them to
 * the register endpoint together with the third-party login type and code taken from the launching
 * intent. Its view fields are filled by BindPhoneActivity_ViewBinding, whose click listeners route
 * the eye icon, captcha button, protocol link, phone-login link and submit button into
 * onViewClicked. initData must run before a submit because attemptBindPhone reads loginType and
 * thirdLoginCode. The captcha request and the bind request each validate on their own and stop at
 * the first failing field with a toast.
 */
package com.valtaro.com.ui.activity;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.hjq.widget.CountdownView;
import com.valtaro.com.R;
import com.valtaro.com.common.MyActivity;
import com.valtaro.com.helper.config.LoginTypeEnum;
import com.valtaro.com.util.ApiUrls;
import com.valtaro.com.util.KeyboardUtil;
import com.valtaro.com.util.PrefStore;
import com.valtaro.com.util.Validator;
import com.zhouyou.http.request.PostRequest;

import com.zhouyou.http.EasyHttp;

public class BindPhoneActivity extends MyActivity {

    /**
     * Assigned by BindPhoneActivity_ViewBinding and set back to null by its unbind, so they are
     * only usable while bound.
     */
    EditText etPhone;
    EditText etCaptcha;
    CountdownView cvGetCaptcha;
    EditText etPassword;
    CheckBox checkbox;
    TextView tvUserProtocol;
    ImageView ivPasswordStatus;

    /**
     * Starts false, matching a masked field, so the first tap on the eye icon reveals the
     * password.
     */
    private boolean isPasswordVisible;
    private String loginType;
    private String thirdLoginCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_title;
    }

    @Override
    protected void initData() {
        // Either extra may be absent and come back null; attemptBindPhone substitutes defaults for
        // both.
        loginType = getIntent().getStringExtra("LOGIN_TYPE");
        thirdLoginCode = getIntent().getStringExtra("THIRD_LOGIN_CODE");
    }

    @Override
    protected void initView() {
        KeyboardUtil.showKeyboard(etPhone);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Flips the flag, swaps the icon and changes the input type:
            // TYPE_TEXT_VARIATION_PASSWORD masks the text and TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            // shows it.
            case R.id.iv_password_status:
                if (isPasswordVisible) {
                    isPasswordVisible = false;
                    ivPasswordStatus.setImageResource(R.mipmap.ic_password_invisible);
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    isPasswordVisible = true;
                    ivPasswordStatus.setImageResource(R.mipmap.ic_password_visible);
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                break;
            case R.id.cv_get_captcha:
                requestCaptcha();
                break;
            case R.id.tv_user_protocol:
                UserProtocolWebActivity.start(this);
                break;
            case R.id.tv_login_by_phone:
                startActivity(LoginByPhoneActivity.class);
                break;
            case R.id.iv_login:
                attemptBindPhone();
                break;
            default:
                break;
        }
    }

    /**
     * Validates the form input and submits the phone binding request.
     * On the first invalid field a toast is shown and nothing is sent.
     */
    private void attemptBindPhone() {
        // The agreement box is checked first, so an unticked box blocks submission even when every
        // field is valid.
        if (!isAgreementChecked()) {
            showToastResId(R.string.agreement_unchecked);
            return;
        }

        String phone = etPhone.getText().toString();
        String password = etPassword.getText().toString();
        String captcha = etCaptcha.getText().toString();

        // Empty checks run before format checks, so with phone "" and captcha "" only the
        // phone_empty toast appears and nothing else is checked.
        if (TextUtils.isEmpty(phone)) {
            showToastResId(R.string.phone_empty);
            return;
        }

        if (TextUtils.isEmpty(captcha)) {
            showToastResId(R.string.captcha_empty);
            return;
        }

        if (TextUtils.isEmpty(password)) {
            showToastResId(R.string.password_empty);
            return;
        }

        // Format is checked only after all three fields are known to be non-empty; the captcha has
        // no format check.
        if (!Validator.isPhoneNumber(phone)) {
            showToastResId(R.string.phone_invalid);
            return;
        }

        if (!Validator.isPasswordValid(password)) {
            showToastResId(R.string.password_invalid);
            return;
        }

        // The loading indicator is raised only once every check has passed and just before the
        // request is built.
        showLoading();

        PostRequest postRequest = EasyHttp.post(ApiUrls.registerPath);
        // A launch with no LOGIN_TYPE is sent as a plain mobile registration using
        // LoginTypeEnum.MOBILE's code; a missing third-party code is sent as an empty string so
        // the parameter is always present.
        postRequest.params("login_third_party", TextUtils.isEmpty(loginType) ? LoginTypeEnum.MOBILE.getCode() : loginType);
        postRequest.params("identification_code", TextUtils.isEmpty(thirdLoginCode) ? "" : thirdLoginCode);
        postRequest.params("mobile_phone", phone);
        postRequest.params("code", captcha);
        postRequest.params("password", password);
        postRequest.params("registration_id", JPushInterface.getRegistrationID(this));
        postRequest.params("share_code", PrefStore.getShareCode());
        // The callback is given this activity and the phone number the request was built from.
        postRequest.execute(new BindPhoneCallback(this, phone));
    }

    /**
     * Checks only the phone field, the one value the captcha endpoint needs.
     */
    private void requestCaptcha() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToastResId(R.string.phone_empty);
            // Returns the countdown button to its initial state, so a rejected phone number does
            // not leave the user waiting before they can tap again.
            cvGetCaptcha.reset();
            return;
        }

        if (!Validator.isPhoneNumber(phone)) {
            showToastResId(R.string.phone_invalid);
            cvGetCaptcha.reset();
            return;
        }

        PostRequest postRequest = EasyHttp.post(ApiUrls.authCodePath);
        postRequest.params("mobile_phone", phone);
        postRequest.execute(new BindPhoneCaptchaCallback(this));
    }

    private boolean isAgreementChecked() {
        return checkbox.isChecked();
    }
}
