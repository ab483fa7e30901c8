/*
 * Bridge handler that ignores the page's data and callback and hands its owning activity to
 * IntegralDetailWebActivity.launch whenever the page calls it.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;

class IntegralDetailRefreshHandler implements BridgeHandler {
    final IntegralDetailWebActivity activity;

    IntegralDetailRefreshHandler(IntegralDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        IntegralDetailWebActivity.launch(activity);
    }
}
