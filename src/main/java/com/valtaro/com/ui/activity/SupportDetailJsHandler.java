/*
 * Opens IntegralGainWebActivity from the support detail activity when the page calls this bridge
 * handler. The message and callback are ignored.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.ActivityNavigator;

class SupportDetailJsHandler implements BridgeHandler {
  final SupportDetailWebActivity target;

  SupportDetailJsHandler(SupportDetailWebActivity target) {
    this.target = target;
  }

  @Override
  public void handle(String s, Callback callback) {
    ActivityNavigator.startActivity(target, IntegralGainWebActivity.class);
  }
}
