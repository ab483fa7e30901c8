/*
 * Bridge handler that ignores the page's data and opens AddressWebActivity from the goods detail
 * activity, without any reply through the callback.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;

class GoodDetailAddressHandler implements BridgeHandler {
    final GoodDetailWebActivity activity;

    GoodDetailAddressHandler(GoodDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        AddressWebActivity.start(activity);
    }
}
