/*
 * Handles the goLogin call from page script: it posts a NEED_LOGIN event with the flag true
 * through EventBus and then closes the hosting web activity.
 */
package com.valtaro.com.common;

import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;

/**
 * 从H5打开登陆页
 */

class GoLoginHandler implements BridgeHandler {
    final MyWebActivity activity;

    GoLoginHandler(MyWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback function) {
        // The data string and the callback are not used, so the page gets no reply.
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(EventTag.NEED_LOGIN, true));
        activity.finish();
    }
}
