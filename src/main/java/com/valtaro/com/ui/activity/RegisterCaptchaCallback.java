/*
 * Callback for the registration captcha request. On error it resets activity.cvGetCaptcha and
 * passes the exception and the captcha_send_failed text to AppUtils.handleError. Success does
 * nothing.
 */
package com.valtaro.com.ui.activity;

import com.zhouyou.http.callback.SimpleCallBack;
import com.valtaro.com.R;
import com.valtaro.com.util.AppUtils;
import com.zhouyou.http.exception.ApiException;

class RegisterCaptchaCallback extends SimpleCallBack<String> {

    final RegisterActivity activity;

    RegisterCaptchaCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        activity.cvGetCaptcha.reset();
        AppUtils.handleError(activity, e, activity.getString(R.string.captcha_send_failed));
    }

    @Override
    public void onSuccess(String result) {
    }
}
