/*
 * When the page calls, posts a NEED_LOGIN MessageEvent with flag true on the default EventBus and
 * then finishes the password screen. The event is posted before finish is called, and no reply
 * goes back to the page.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;

import org.greenrobot.eventbus.EventBus;

class ModifyPasswordLoginHandler implements BridgeHandler {
    final ModifyPasswordWebActivity activity;

    ModifyPasswordLoginHandler(ModifyPasswordWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        EventBus.getDefault().post(new MessageEvent(EventTag.NEED_LOGIN, true));
        activity.finish();
    }
}
