package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.CallBackFunction;

/**
 * Discards any reply it receives. Nothing is stored or shown.
 */
class GoodDetailNoopListener implements CallBackFunction {
    final GoodDetailWebActivity activity;

    GoodDetailNoopListener(GoodDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallBack(String s) {}
}
