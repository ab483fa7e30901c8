/*
 * HTTP callback for the password change request: an error goes to AppUtils.handleError with the
 * failure string, and success hides loading, shows a toast and closes the screen.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.R;
import com.valtaro.com.util.AppUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

class ModifyPasswordCallback extends SimpleCallBack<String> {
    final ModifyPasswordActivity activity;

    ModifyPasswordCallback(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        AppUtils.handleError(activity, e, activity.getString(R.string.modify_password_failed));
    }

    @Override
    public void onSuccess(String s) {
        activity.hideLoading();

        activity.showToastResId(R.string.modify_password_success);
        // The screen is finished only on success, so after an error the user stays on it.
        activity.finish();
    }
}
