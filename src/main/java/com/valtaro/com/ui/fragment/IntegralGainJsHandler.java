/*
 * Bridge handler for ServiceFragment's page that starts IntegralGainWebActivity from the
 * fragment's attached activity.
 */
package com.valtaro.com.ui.fragment;

import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.ui.activity.IntegralGainWebActivity;
import com.valtaro.com.util.ActivityNavigator;

/**
 * Opens the integral gain page. The payload is ignored and no reply is sent.
 */
class IntegralGainJsHandler implements BridgeHandler {
  final ServiceFragment fragment;

  IntegralGainJsHandler(ServiceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void handle(String data, Callback callback) {
    // The attached activity serves as the launch context.
    ActivityNavigator.startActivity(fragment.getAttachActivity(), IntegralGainWebActivity.class);
  }
}
