/*
 * Bridge handler that ignores its data and posts a NEED_LOGIN MessageEvent with false on the
 * default EventBus, so EventBus subscribers decide what happens; no reply goes to the callback.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;

import org.greenrobot.eventbus.EventBus;

class BidDetailLoginHandler implements BridgeHandler {
    final BidDetailWebActivity activity;

    BidDetailLoginHandler(BidDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        EventBus.getDefault().post(new MessageEvent(EventTag.NEED_LOGIN, false));
    }
}
