/*
 * Bridge callback for the integral page that ignores any reply data the web page sends back.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.Callback;

class IntegralEmptyCallback implements Callback {
    final IntegralGainWebActivity activity;

    IntegralEmptyCallback(IntegralGainWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(String data) {

    }
}
