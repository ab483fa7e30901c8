/*
 * Bridge handler that ignores the page's data and opens PaymentWebActivity from the bid detail
 * activity; nothing is sent back through the callback.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;

class BidDetailPaymentHandler implements BridgeHandler {
    final BidDetailWebActivity activity;

    BidDetailPaymentHandler(BidDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        PaymentWebActivity.start(activity);
    }
}
