/*
 * Reacts to the result of a captcha request made from the login-by-captcha screen.
 */
package com.valtaro.com.ui.activity;

import com.zhouyou.http.callback.SimpleCallBack;
import static com.valtaro.com.util.AppUtils.handleError;

import com.valtaro.com.R;
import com.zhouyou.http.exception.ApiException;


class CaptchaRequestCallback
        extends SimpleCallBack<String> {
    final LoginByCaptchaActivity activity;

    CaptchaRequestCallback(LoginByCaptchaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException t) {
        // On failure the get-captcha control is reset first, then the send-failed error is
        // reported.
        activity.cvGetCaptcha.reset();
        handleError(activity, t, activity.getString(R.string.captcha_send_failed));
    }

    /**
     * Success needs no action, and the reply body is ignored.
     */
    @Override
    public void onSuccess(String s) {
    }
}
