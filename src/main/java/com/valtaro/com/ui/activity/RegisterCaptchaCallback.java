package com.valtaro.com.ui.activity;

import com.valtaro.com.R;
import com.valtaro.com.util.AppUtils;
import com.zhouyou.http.exception.ApiException;

class RegisterCaptchaCallback extends c.i.a.d.e_2<String> {

    final RegisterActivity activity;

    RegisterCaptchaCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ApiException e) {
        activity.cvGetCaptcha.a();
        AppUtils.handleError(activity, e, activity.getString(R.string.get_captcha_failed));
    }

    /**
     * This overload does nothing. Only the ApiException overload resets cvGetCaptcha and reports
     * the error.
     */
    @Override
    public void a(String result) {
    }
}
