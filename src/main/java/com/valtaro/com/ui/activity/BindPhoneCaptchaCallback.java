/*
 * Callback for the bind-phone captcha request. It acts only on failure, resetting the activity's
 * get-captcha view and reporting the error with the captcha_send_failed text.
 */
package com.valtaro.com.ui.activity;

import com.zhouyou.http.callback.SimpleCallBack;

import com.valtaro.com.R;
import com.valtaro.com.util.AppUtils;
import com.zhouyou.http.exception.ApiException;

class BindPhoneCaptchaCallback extends SimpleCallBack<String> {
    /**
     * Its cvGetCaptcha field is reached directly, so the activity must have that view bound before
     * the request fails.
     */
    final BindPhoneActivity activity;

    BindPhoneCaptchaCallback(BindPhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * After a failed captcha request, resets the get-captcha view so it can be tapped again, then
     * shows the error.
     */
    @Override
    public void onError(ApiException error) {
        activity.cvGetCaptcha.reset();
        AppUtils.handleError(activity, error, activity.getString(R.string.captcha_send_failed));
    }

    /**
     * A successful send needs no action here.
     */
    @Override
    public void onSuccess(String response) {
    }
}
