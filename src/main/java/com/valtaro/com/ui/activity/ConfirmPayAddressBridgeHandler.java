/*
 * Opens AddressWebActivity when the confirm-pay page asks; the payload is ignored and the callback
 * is never called.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;

class ConfirmPayAddressBridgeHandler implements BridgeHandler {

    final ConfirmPayBidWebActivity activity;

    ConfirmPayAddressBridgeHandler(ConfirmPayBidWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(final String s, final Callback callback) {
        AddressWebActivity.start(activity);
    }
}
