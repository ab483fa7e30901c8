/*
 * Handles the server reply to a phone-binding request made from BindPhoneActivity. On success it
 * parses the reply into a LoginAndRegisterEntity, saves the returned token and the bound phone,
 * resets the share code, opens ModifyNameWebActivity and shows a success toast; on error it passes
 * the exception and a failure message to AppUtils.handleError.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.R;
import com.zhouyou.http.callback.SimpleCallBack;
import com.valtaro.com.entity.LoginAndRegisterEntity;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;
import com.zhouyou.http.exception.ApiException;

class BindPhoneCallback extends SimpleCallBack<String> {

    final BindPhoneActivity activity;
    /**
     * The number being bound; the reply is only read for its token, so the phone saved on success
     * comes from here.
     */
    final String phone;

    BindPhoneCallback(BindPhoneActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(String response) {
        // Parse or store failures are swallowed; hideLoading runs whether or not they succeed.
        try {
            LoginAndRegisterEntity entity = JsonUtil.parseObject(response, LoginAndRegisterEntity.class);
            PrefStore.setToken(entity.getToken());
            PrefStore.setPhone(phone);
            PrefStore.setShareCode("");
            activity.startActivity(ModifyNameWebActivity.class);
            activity.showToastResId(R.string.bind_phone_success);
        } catch (Exception e) {
        }
        activity.hideLoading();
    }

    @Override
    public void onError(ApiException e) {
        AppUtils.handleError(activity, e, activity.getString(R.string.bind_phone_failed));
    }
}
