package com.valtaro.com.ui.activity;

import c.i.a.d.e_2;

import com.valtaro.com.R;
import com.valtaro.com.util.AppUtils;
import com.zhouyou.http.exception.ApiException;

// 绑定手机号时的回调
class BindPhoneCallback2 extends e_2<String> {
    final BindPhoneActivity activity;

    BindPhoneCallback2(BindPhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * After a failed captcha request, resets the get-captcha view so it can be tapped again, then
     * shows the error.
     */
    @Override
    public void a(ApiException error) {
        activity.cvGetCaptcha.resetState();
        AppUtils.handleError(activity, error, activity.getString(R.string.sms_captcha_send_failed));
    }

    /**
     * A successful send needs no action here.
     */
    @Override
    public void a(String response) {
    }
}
