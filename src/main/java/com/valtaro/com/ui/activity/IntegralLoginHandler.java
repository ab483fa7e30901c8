/*
 * Handles a request from the integral page to go home or log in. A stored token means logged in,
 * so it posts an EventBus event for the home fragment; otherwise it posts NEED_LOGIN with a true
 * flag. In both cases it then closes the integral and support detail pages.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.ActivityStack;
import com.valtaro.com.util.PrefStore;

import org.greenrobot.eventbus.EventBus;

/*
 * 返回首页或进行登录
 */
class IntegralLoginHandler implements BridgeHandler {
    final IntegralGainWebActivity activity;

    IntegralLoginHandler(IntegralGainWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        // 未登录则进行登录
        if (!TextUtils.isEmpty(PrefStore.getToken())) {
            EventBus.getDefault().post(new MessageEvent(EventTag.INTO_HOME_FRAGMENT));
        } else {
            // The true flag sets this apart from LoginCancelHandler, which posts the same tag with
            // false.
            EventBus.getDefault().post(new MessageEvent(EventTag.NEED_LOGIN, true));
        }

        // Runs after either event is posted, so the page stack is closed whichever branch was
        // taken.
        ActivityStack.getInstance().finishActivities(IntegralGainWebActivity.class, SupportDetailWebActivity.class);
    }
}
