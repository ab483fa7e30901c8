/*
 * Handles the server's answer to a third-party login. The token field picks the outcome:
 * "unregister" opens phone binding, "freeze" shows a frozen-account toast, and any other value is
 * stored as the session. Depending on isLoginGoTo, the app then opens MainActivity or posts
 * LOGIN_SUCCESS and closes. loginType is passed through to phone binding.
 */
package com.valtaro.com.ui.activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.valtaro.com.R;
import com.valtaro.com.entity.LoginAndRegisterEntity;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.util.PrefStore;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

class WelcomeLoginCallback extends SimpleCallBack<String> {

    final WelcomeActivity activity;
    final String loginType;

    WelcomeLoginCallback(WelcomeActivity activity, String loginType) {
        this.activity = activity;
        this.loginType = loginType;
    }

    @Override
    public void onError(ApiException e) {
        // Errors hide loading and show the generic data-exception toast.
        activity.hideLoading();
        activity.showToastResId(R.string.data_exception);
    }

    @Override
    public void onSuccess(String s) {
        try {
            // If Gson returns null, the getToken call below throws and the catch shows the
            // data-exception toast.
            LoginAndRegisterEntity loginAndRegisterEntity = new Gson().fromJson(s, LoginAndRegisterEntity.class);
            if ("unregister".equals(loginAndRegisterEntity.getToken())) {
                //未绑定过手机号
                Intent intent = new Intent();
                intent.setClass(activity, BindPhoneActivity.class);
                // Phone binding receives the login type and activity.thirdPartyId, which the QQ
                // callback sets before starting the login.
                intent.putExtra("LOGIN_TYPE", loginType);
                intent.putExtra("THIRD_LOGIN_CODE", activity.thirdPartyId);
                activity.startActivity(intent);
            }
            else if ("freeze".equals(loginAndRegisterEntity.getToken())) {
                activity.showToastResId(R.string.login_frozen);
            }
            else {
                PrefStore.setToken(loginAndRegisterEntity.getToken());
                // With isLoginGoTo set, it opens MainActivity and calls onLoginSuccess; otherwise
                // it notifies listeners by EventBus and finishes, returning to the previous
                // screen.
                if (activity.isLoginGoTo) {
                    activity.startActivity(MainActivity.class);
                    activity.onLoginSuccess();
                }
                else {
                    EventBus.getDefault().post(new MessageEvent(EventTag.LOGIN_SUCCESS));
                    activity.finish();
                }
            }
        }
        catch (Exception e) {
            activity.showToastResId(R.string.data_exception);
        }
        // Runs after every success branch and after a caught exception.
        activity.hideLoading();
    }
}
