/*
 * Registration screen for a phone account. The user asks for an SMS code through sendCaptcha, can
 * toggle password visibility, and registers through submitRegister. submitRegister checks the
 * agreement box and the three fields, then posts them with the push registration id and the stored
 * share code. Replies to the two requests go to RegisterCaptchaCallback and RegisterLoginCallback.
 * The protocol line is tinted between its book-title brackets, and tapping it opens the user
 * protocol page.
 */
package com.valtaro.com.ui.activity;

import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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

public class RegisterActivity extends MyActivity {
    EditText etPhone;
    EditText etCaptcha;
    CountdownView cvGetCaptcha;
    EditText etPassword;
    ImageView ivPasswordStatus;
    TextView tvUserProtocol;
    CheckBox checkbox;

    /**
     * Tracks which input type the password field has now. It starts false, and each tap on the eye
     * icon flips it and swaps the icon and input type together.
     */
    private boolean passwordVisible;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.title_bar;
    }

    @Override
    protected void initData() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_get_captcha:
                sendCaptcha();
                break;
            case R.id.iv_password_status:
                // Hiding applies the password variation so characters are masked; showing uses the
                // visible-password variation so the text reads plainly.
                if (passwordVisible) {
                    passwordVisible = false;
                    ivPasswordStatus.setImageResource(R.mipmap.ic_password_invisible);
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    passwordVisible = true;
                    ivPasswordStatus.setImageResource(R.mipmap.ic_password_visible);
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                break;
            case R.id.tv_register:
                submitRegister();
                break;
            case R.id.tv_login:
                startActivity(WelcomeActivity.class);
                break;
            case R.id.tv_user_protocol:
                UserProtocolWebActivity.start(this);
                break;
        }
    }

    @Override
    protected void initView() {
        initProtocolText();
        // Focus and the keyboard go to the phone field first.
        KeyboardUtil.showKeyboard(etPhone);
    }

    private void initProtocolText() {
        String protocol = getString(R.string.register_protocol);
        SpannableString spanProtocol = new SpannableString(protocol);
        // The text must contain both 《 and 》. Using end + 1 makes the span include the closing
        // bracket: with brackets at 4 and 9, indices 4 through 9 are tinted.
        int start = protocol.indexOf('《');
        int end = protocol.indexOf('》');
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources()
                .getColor(R.color.protocol_link));
        spanProtocol.setSpan(foregroundColorSpan, start, end + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvUserProtocol.setText(spanProtocol);
    }

    private void sendCaptcha() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToastResId(R.string.phone_empty);
            // Resetting the countdown returns the code button to its idle state, so it can be
            // tapped again after the number is fixed.
            cvGetCaptcha.reset();
            return;
        }
        if (!Validator.isPhoneNumber(phone)) {
            showToastResId(R.string.phone_invalid);
            cvGetCaptcha.reset();
            return;
        }
        PostRequest request = EasyHttp.post(ApiUrls.authCodePath);
        request.params("mobile_phone", phone);
        request.execute(new RegisterCaptchaCallback(this));
    }

    private void submitRegister() {
        // The agreement box is checked before any field, so while it is unticked no field error is
        // shown.
        if (!isAgreed()) {
            showToastResId(R.string.agreement_unchecked);
            return;
        }
        final String phone = etPhone.getText().toString();
        final String password = etPassword.getText().toString();
        final String captcha = etCaptcha.getText().toString();
        // All three fields are checked for emptiness before any format check. For example, phone
        // "123" with code and password filled passes these checks and then fails isPhoneNumber.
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
        if (!Validator.isPhoneNumber(phone)) {
            showToastResId(R.string.phone_invalid);
            return;
        }
        if (!Validator.isPasswordValid(password)) {
            showToastResId(R.string.password_invalid);
            return;
        }

        // The request goes out after showLoading; RegisterLoginCallback receives the result.
        showLoading();
        PostRequest request = EasyHttp.post(ApiUrls.registerPath);
        // The MOBILE login type code marks this as a phone registration, and identification_code
        // is sent empty.
        request.params("login_third_party", LoginTypeEnum.MOBILE.getCode());
        request.params("identification_code", "");
        request.params("mobile_phone", phone);
        request.params("code", captcha);
        request.params("password", password);
        // registration_id carries this device's JPush registration id, and share_code is whatever
        // PrefStore currently holds.
        request.params("registration_id", JPushInterface.getRegistrationID(this));
        request.params("share_code", PrefStore.getShareCode());
        request.execute(new RegisterLoginCallback(this));
    }

    private boolean isAgreed() {
        return checkbox.isChecked();
    }
}
