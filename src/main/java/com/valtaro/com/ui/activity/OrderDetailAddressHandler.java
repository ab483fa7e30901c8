/*
 * Bridge handler that ignores the page's data and opens AddressWebActivity from the order detail
 * activity, sending no reply.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;

class OrderDetailAddressHandler implements BridgeHandler {
    final OrderDetailWebActivity activity;

    OrderDetailAddressHandler(OrderDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        AddressWebActivity.start(activity);
    }
}
