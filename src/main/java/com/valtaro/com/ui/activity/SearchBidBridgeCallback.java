/*
 * Bridge callback that accepts the page's reply string and ignores it.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.Callback;

class SearchBidBridgeCallback implements Callback {
    final SearchBidWebActivity activity;

    SearchBidBridgeCallback(SearchBidWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(String s) { /* NOOP */ }
}
