/*
 * Callback for the modify-password captcha request. On failure it resets the activity's
 * get-captcha view so it can be tapped again, then reports the error with the captcha_send_failed
 * text.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.R;
import com.zhouyou.http.callback.SimpleCallBack;
import com.valtaro.com.util.AppUtils;
import com.zhouyou.http.exception.ApiException;

class ModifyPasswordCaptchaCallback extends SimpleCallBack<String> {
    final ModifyPasswordActivity activity;

    ModifyPasswordCaptchaCallback(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * Error path of the request. The success path below does nothing.
     */
    @Override
    public void onError(ApiException e) {
        // The reset comes before the error report, so the view is restored whatever handleError
        // does.
        activity.cvGetCaptcha.reset();
        AppUtils.handleError(activity, e, activity.getString(R.string.captcha_send_failed));
    }

    @Override
    public void onSuccess(String response) {
    }
}
