/*
 * Starts PaymentWebActivity when the confirm-pay page asks; the payload is ignored and nothing is
 * sent back through the callback.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;

class ConfirmPayPaymentBridgeHandler implements BridgeHandler {

    final ConfirmPayBidWebActivity activity;

    ConfirmPayPaymentBridgeHandler(ConfirmPayBidWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(final String s, final Callback callback) {
        PaymentWebActivity.start(activity);
    }
}
