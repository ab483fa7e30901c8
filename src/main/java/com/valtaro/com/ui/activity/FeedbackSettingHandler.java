/*
 * Bridge handler that closes the feedback and settings screens through ActivityStack on any
 * request from the page. The payload is ignored and the callback is never called.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.ActivityStack;

class FeedbackSettingHandler implements BridgeHandler {
    final FeedbackWebActivity activity;

    FeedbackSettingHandler(FeedbackWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String s, Callback callback) {
        ActivityStack.getInstance().finishActivities(FeedbackWebActivity.class, SettingActivity.class);
    }
}
