/*
 * Login screen using a phone number and an SMS code, with onViewClicked dispatching the back,
 * send-code and login taps. Both actions check the phone field first and stop at the first failed
 * check with a toast. Sending posts the number to authCodePath, with the result going to
 * CaptchaRequestCallback. Login posts to loginPath with the MOBILE_CODE type and the JPush
 * registration id, and LoginByCaptchaCallback receives the result along with the phone.
 */
package com.valtaro.com.ui.activity;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;

import com.hjq.widget.CountdownView;
import com.valtaro.com.R;
import com.valtaro.com.common.MyActivity;
import com.valtaro.com.helper.config.LoginTypeEnum;
import com.valtaro.com.util.ApiUrls;
import com.valtaro.com.util.KeyboardUtil;
import com.valtaro.com.util.Validator;

public class LoginByCaptchaActivity extends MyActivity {
    /**
     * All three are set by LoginByCaptchaActivity_ViewBinding.
     */
    EditText etPhone;
    EditText etCaptcha;
    CountdownView cvGetCaptcha;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_by_captcha;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    protected void initData() {
    }

    /**
     * Called by the binding's listeners. Any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cv_get_captcha:
                sendCaptcha();
                break;
            case R.id.bt_login:
                login();
                break;
        }
    }

    /**
     * Each validation failure calls cvGetCaptcha.reset() before returning. A valid phone sends
     * mobile_phone to authCodePath, with the result going to CaptchaRequestCallback.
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
        builder.execute(new CaptchaRequestCallback(this));
    }

    /**
     * Unlike sendCaptcha, failures here only toast. Because the phone is checked first, with both
     * fields empty only phone_empty is shown.
     */
    private void login() {
        String phone = etPhone.getText().toString();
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
        if (TextUtils.isEmpty(captcha)) {
            showToastResId(R.string.captcha_empty);
            return;
        }

        String loginType = LoginTypeEnum.MOBILE_CODE.getCode();
        // The loading view is shown before the request is sent and is never hidden in this class.
        showLoading();
        PostRequest builder = EasyHttp.post(ApiUrls.loginPath);
        builder.params("login_third_party", loginType);
        // identification_code and password are sent as empty strings, since this screen logs in by
        // code only.
        builder.params("identification_code", "");
        builder.params("mobile_phone", phone);
        builder.params("password", "");
        builder.params("code", captcha);
        // The JPush registration id is read when the request is built.
        builder.params("registration_id", JPushInterface.getRegistrationID(this));
        builder.execute(new LoginByCaptchaCallback(this, phone));
    }

    @Override
    protected void initView() {
        // Opens the keyboard on the phone field once the views are set up.
        KeyboardUtil.showKeyboard(etPhone);
    }
}
