/*
 * Reacts to the three outcomes of a payment started from PaymentWebActivity. Every outcome shows a
 * toast, but only success also broadcasts an event and closes the screen.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.R;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;

import com.selnevo.easypay.callback.PayCallback;

import org.greenrobot.eventbus.EventBus;

class PaymentWeChatCallback implements PayCallback {
    final PaymentWebActivity activity;

    PaymentWeChatCallback(PaymentWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.showToastResId(R.string.pay_success);
        // The event carries activity.orderId so subscribers can tell which order was paid. Failure
        // and cancel post nothing and leave the screen open.
        EventBus.getDefault().post(new MessageEvent(EventTag.PAY_SUCCESS, activity.orderId));
        activity.finish();
    }

    @Override
    public void onFailed() {
        activity.showToastResId(R.string.pay_failed);
    }

    @Override
    public void cancel() {
        activity.showToastResId(R.string.pay_cancel);
    }
}
