/*
 * Bridge callback for the search-service page that receives the reply string and ignores it.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.Callback;

class SearchServiceBridgeCallback implements Callback {
    final SearchServiceWebActivity activity;

    SearchServiceBridgeCallback(SearchServiceWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(String s) { /* NOOP */ }
}
