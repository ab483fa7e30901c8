/*
 * Bridge callback for the goods detail screen. It accepts the page's reply string and does nothing
 * with it.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.Callback;

class GoodDetailNoopListener implements Callback {
    final GoodDetailWebActivity activity;

    GoodDetailNoopListener(GoodDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(String s) {}
}
