package com.valtaro.com.ui.activity;

import static com.valtaro.com.util.CommonUtil.handleError;

import com.valtaro.com.R;
import com.zhouyou.http.exception.ApiException;

import c.i.a.d.e_2;

// captcha request callback
// captcha request callback
class CaptchaRequestCallback
        extends e_2<String> {
    /**
     * Result callback for the captcha request.
     */
    final LoginByCaptchaActivity activity;

    CaptchaRequestCallback(LoginByCaptchaActivity activity) {
        this.activity = activity;
    }

    /**
     * The countdown view is reset first, so the user can ask again, then the error is shown.
     */
    @Override
    public void a(ApiException t) {
        activity.cvGetCaptcha.reset();
        handleError(activity, t, activity.getString(R.string.captcha_not_send));
    }

    /**
     * Success needs no action here.
     */
    @Override
    public void a(String s) {
    }
}
