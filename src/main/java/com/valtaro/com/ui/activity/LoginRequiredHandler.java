/*
 * Bridge handler for the bid search page that posts a NEED_LOGIN event with a true flag and then
 * finishes the search activity. It never replies to the page.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;

import org.greenrobot.eventbus.EventBus;

class LoginRequiredHandler implements BridgeHandler {
    final SearchBidWebActivity activity;

    LoginRequiredHandler(SearchBidWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        EventBus.getDefault().post(new MessageEvent(EventTag.NEED_LOGIN, true));
        activity.finish();
    }
}
