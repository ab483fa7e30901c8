package com.valtaro.com.ui.activity;

import com.valtaro.com.util.AppUtils;
import com.zhouyou.http.exception.ApiException;

class ModifyPasswordCallback2 extends c.i.a.d.e_2<String> {
    final ModifyPasswordActivity activity;

    ModifyPasswordCallback2(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * Error path of the request. The success path below does nothing.
     */
    @Override
    public void a(ApiException e) {
        activity.cvGetCaptcha.a();
        AppUtils.handleError(activity, e, activity.getString(2131689646));
    }

    @Override
    public void a(String str) {
    }
}
