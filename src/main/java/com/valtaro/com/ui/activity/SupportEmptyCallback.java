/*
 * Bridge callback that discards whatever the page replies; it keeps the activity reference but
 * does not use it.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.Callback;

class SupportEmptyCallback implements Callback {
    final SupportDetailWebActivity activity;

    SupportEmptyCallback(SupportDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(String data) {
    }
}
