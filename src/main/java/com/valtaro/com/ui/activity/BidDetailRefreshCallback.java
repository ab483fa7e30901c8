/*
 * Bridge Callback that receives the page's reply through call; the reply has no effect on the
 * activity.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.Callback;

/**
 * The activity reference is stored, but call ignores both it and the data.
 */
class BidDetailRefreshCallback implements Callback {
    final BidDetailWebActivity activity;

    BidDetailRefreshCallback(BidDetailWebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public void call(String data) {
    }
}
