package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.Callback;

/**
 * Bridge callback for the bid web activity that discards any reply data it is given.
 */
class NoOpMyBidBridgeCallback implements Callback {
    final MyBidWebActivity activity;

    NoOpMyBidBridgeCallback(MyBidWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(String data) {
        // no-op
    }
}
