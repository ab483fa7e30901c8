/*
 * Handles the login request made from the register screen. On success it saves the returned token
 * and stores an empty share code. It then opens ModifyNameWebActivity and shows a success toast.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.R;
import com.valtaro.com.entity.LoginAndRegisterEntity;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;
import com.zhouyou.http.exception.ApiException;

import com.zhouyou.http.callback.SimpleCallBack;

class
RegisterLoginCallback extends SimpleCallBack<String> {

    final RegisterActivity activity;

    RegisterLoginCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        AppUtils.handleError(activity, e, activity.getString(R.string.login_failed));
    }

    @Override
    public void onSuccess(String response) {
        activity.hideLoading();
        // If parsing or saving throws, the rest is skipped silently and no screen opens.
        try {
            LoginAndRegisterEntity loginInfo = JsonUtil.parseObject(response, LoginAndRegisterEntity.class);
            PrefStore.setToken(loginInfo.getToken());
            PrefStore.setShareCode("");

            activity.startActivity(ModifyNameWebActivity.class);
            activity.showToastResId(R.string.login_success);

        } catch (Exception ignored) {
        }
    }
}
