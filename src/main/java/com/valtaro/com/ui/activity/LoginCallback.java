/*
 * Completes a phone login request. On success it stores the returned token and the typed account.
 * It then either opens MainActivity or announces the login and closes the login flow screens,
 * depending on the activity's loginGoTo flag. Errors go to AppUtils.handleError with the login
 * failed text.
 */
package com.valtaro.com.ui.activity;

import com.zhouyou.http.callback.SimpleCallBack;
import com.valtaro.com.R;
import com.valtaro.com.entity.LoginAndRegisterEntity;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.util.ActivityStack;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;


class LoginCallback extends SimpleCallBack<String> {
    final LoginByPhoneActivity activity;

    /**
     * The phone number the user entered, captured when the request starts and saved only once the
     * login succeeds.
     */
    final String account;

    LoginCallback(LoginByPhoneActivity activity, String account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void onError(ApiException e) {
        AppUtils.handleError(this.activity, e, this.activity.getString(R.string.login_failed));
    }

    @Override
    public void onSuccess(String data) {
        this.activity.hideLoading();
        try {
            LoginAndRegisterEntity user = JsonUtil.parseObject(data, LoginAndRegisterEntity.class);
            // The token and phone are stored before either navigation branch runs.
            PrefStore.setToken(user.getToken());
            PrefStore.setPhone(account);
            if (this.activity.loginGoTo) {
                this.activity.startActivity(MainActivity.class);
                this.activity.onLoginSuccess();
            } else {
                // Otherwise LOGIN_SUCCESS is posted to EventBus subscribers first, and then the
                // five listed login and registration screens are closed together.
                EventBus.getDefault().post(new MessageEvent(EventTag.LOGIN_SUCCESS));
                ActivityStack.getInstance().finishActivities(LoginByPhoneActivity.class, LoginByCaptchaActivity.class, BindPhoneActivity.class, RegisterActivity.class, WelcomeActivity.class);
            }
        } catch (Exception exception) {
            this.activity.showToastResId(R.string.login_failed);
        }
    }
}
