/*
 * Handles a bridge call from the bid web activity by starting the address web screen. It ignores
 * the data and never answers the callback.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;

class AddressOpenBridgeHandler implements BridgeHandler {
    final MyBidWebActivity activity;

    AddressOpenBridgeHandler(MyBidWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        AddressWebActivity.start(activity);
    }
}
