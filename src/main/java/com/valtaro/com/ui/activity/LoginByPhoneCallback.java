/*
 * Handles the request that sends a login captcha. Only failure does anything: it resets the
 * cvGetCaptcha control and reports that sending failed.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.R;
import com.valtaro.com.util.AppUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

class LoginByPhoneCallback extends SimpleCallBack<String> {

    final LoginByPhoneActivity activity;

    LoginByPhoneCallback(final LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        // The reset comes before the error report, so the captcha control is usable again as the
        // message appears.
        activity.cvGetCaptcha.reset();
        AppUtils.handleError(activity, e, activity.getString(R.string.captcha_send_failed));
    }

    @Override
    public void onSuccess(String response) {

    }

}
