/*
 * Handles the captcha login response. It saves the returned token and the phone number that was
 * submitted, opens MainActivity, then tells the activity through onLoginSuccess. Any exception on
 * the way shows a login-failed toast instead.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.R;
import com.valtaro.com.entity.LoginAndRegisterEntity;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

class LoginByCaptchaCallback extends SimpleCallBack<String> {

    final LoginByCaptchaActivity activity;

    final String phone;

    LoginByCaptchaCallback(final LoginByCaptchaActivity activity, final String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onError(ApiException e) {
        // The error is reported through AppUtils.handleError, with the login-failed string passed
        // as its message.
        AppUtils.handleError(activity, e, activity.getString(R.string.login_failed));
    }

    @Override
    public void onSuccess(String response) {
        activity.hideLoading();
        // Token is saved before the phone and before MainActivity starts; an exception skips the
        // remaining steps and shows the login failure.
        try {
            // If parseObject returns null, getToken throws and the catch runs, so neither the
            // token nor the phone is stored.
            PrefStore.setToken(JsonUtil.parseObject(response, LoginAndRegisterEntity.class).getToken());
            PrefStore.setPhone(phone);
            activity.startActivity(MainActivity.class);
            activity.onLoginSuccess();
        } catch (Exception e) {
            activity.showToastResId(R.string.login_failed);
        }
    }

}
