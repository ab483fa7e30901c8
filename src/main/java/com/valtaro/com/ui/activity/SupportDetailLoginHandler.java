/*
 * Posts a NEED_LOGIN MessageEvent with flag false on the default EventBus when the page calls.
 * Unlike the password screen's handler, it leaves the activity open and sends no reply.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;

import org.greenrobot.eventbus.EventBus;

class SupportDetailLoginHandler implements BridgeHandler {
    final SupportDetailWebActivity activity;

    SupportDetailLoginHandler(SupportDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        EventBus.getDefault().post(new MessageEvent(EventTag.NEED_LOGIN, false));
    }
}
