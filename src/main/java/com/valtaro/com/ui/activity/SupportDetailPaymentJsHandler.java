package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;

/**
 * Opens PaymentWebActivity from the support detail activity when the page calls this handler. The
 * incoming message and callback go unused.
 */
class SupportDetailPaymentJsHandler implements BridgeHandler {
  final SupportDetailWebActivity target;

  SupportDetailPaymentJsHandler(SupportDetailWebActivity target) {
    this.target = target;
  }

  @Override
  public void handle(String s, Callback callback) {
    PaymentWebActivity.start(target);
  }
}
