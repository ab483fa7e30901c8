/*
 * Answers a bridge call from a bid-detail web page by posting a NEED_LOGIN MessageEvent, flag
 * false, on the default EventBus for any subscriber to that tag.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;

import org.greenrobot.eventbus.EventBus;

class BidDetailLoginHandler2 implements BridgeHandler {
    final BidDetailWebActivity activity;

    BidDetailLoginHandler2(BidDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback function) {
        // The data and the callback are ignored, so the page gets no reply.
        EventBus.getDefault().post(new MessageEvent(EventTag.NEED_LOGIN, false));
    }
}
