// Stand-in for the EasyPay library (com.selnevo.easypay.callback.PayCallback): a payment's answer.
package com.selnevo.easypay.callback;

public interface PayCallback {
    void onSuccess();

    void onFailed();

    void cancel();
}
