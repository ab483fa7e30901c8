package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.CallBackFunction;

/**
 * Every reply passed in is dropped; nothing is stored or shown.
 */
class ConfirmPayBidNoopListener implements CallBackFunction {
    final ConfirmPayBidWebActivity activity;

    ConfirmPayBidNoopListener(ConfirmPayBidWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallBack(String s) {}
}
