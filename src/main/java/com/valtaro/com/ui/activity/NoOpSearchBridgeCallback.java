package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.Callback;

/**
 * Bridge callback for the search web activity that discards any reply data it is given.
 */
class NoOpSearchBridgeCallback implements Callback {
    final SearchServiceWebActivity activity;

    NoOpSearchBridgeCallback(SearchServiceWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(String data) {
        // no-op
    }
}
