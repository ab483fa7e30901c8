/*
 * Bridge handler for the support detail page that posts a NEED_LOGIN event with a false flag; it
 * ignores the data and sends nothing back through the callback.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;

import org.greenrobot.eventbus.EventBus;

class LoginCancelHandler implements BridgeHandler {
    final SupportDetailWebActivity activity;

    LoginCancelHandler(SupportDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        EventBus.getDefault().post(new MessageEvent(EventTag.NEED_LOGIN, false));
    }
}
