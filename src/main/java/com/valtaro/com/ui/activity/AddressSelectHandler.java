/*
 * Bridge handler that, when the web page calls it, posts SELECT_ADDRESS on the default EventBus
 * and then finishes the hosting AddressWebActivity. The data argument is ignored and the callback
 * is never answered, so the page gets no reply.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;

import org.greenrobot.eventbus.EventBus;

class AddressSelectHandler implements BridgeHandler {
    final AddressWebActivity activity;

    AddressSelectHandler(AddressWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        EventBus.getDefault().post(new MessageEvent(EventTag.SELECT_ADDRESS));
        activity.finish();
    }
}
