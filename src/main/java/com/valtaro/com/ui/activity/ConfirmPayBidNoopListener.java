/*
 * Bridge callback for the pay confirmation screen. Its call ignores whatever string the page
 * returns.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.Callback;

class ConfirmPayBidNoopListener implements Callback {
    final ConfirmPayBidWebActivity activity;

    ConfirmPayBidNoopListener(ConfirmPayBidWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(String s) {}
}
