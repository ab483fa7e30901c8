/*
 * Bridge handler that opens the payment web page from the integral activity whenever the page
 * calls it; it ignores the data and never replies through the callback.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;

/*
 * 积分赚取时的支付跳转
 */
class PaymentJumpHandler implements BridgeHandler {
    final IntegralGainWebActivity activity;

    PaymentJumpHandler(IntegralGainWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        // 进入支付页面
        PaymentWebActivity.start(activity);
    }
}
