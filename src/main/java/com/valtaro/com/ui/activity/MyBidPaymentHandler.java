/*
 * Bridge handler that opens PaymentWebActivity from MyBidWebActivity on every call; it ignores the
 * data and never answers the callback.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;

class MyBidPaymentHandler implements BridgeHandler {
    final MyBidWebActivity activity;

    MyBidPaymentHandler(MyBidWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        PaymentWebActivity.start(activity);
    }
}
