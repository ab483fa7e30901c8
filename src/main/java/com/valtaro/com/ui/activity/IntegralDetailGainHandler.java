/*
 * Bridge handler that opens IntegralGainWebActivity from the owning IntegralDetailWebActivity,
 * whatever data the page sends. It sends no reply through the callback.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.ActivityNavigator;

class IntegralDetailGainHandler implements BridgeHandler {
    final IntegralDetailWebActivity activity;

    IntegralDetailGainHandler(IntegralDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        ActivityNavigator.startActivity(activity, IntegralGainWebActivity.class);
    }
}
