/*
 * Bridge handler that opens the integral detail web screen from the host activity whenever the
 * page calls it. The incoming data is ignored and the callback is never answered.
 */
package com.valtaro.com.ui.fragment;

import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.ui.activity.IntegralDetailWebActivity;
import com.valtaro.com.util.ActivityNavigator;

class ServiceIntegralHandler implements BridgeHandler {
  final ServiceFragment fragment;

  ServiceIntegralHandler(ServiceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void handle(String data, Callback callback) {
    ActivityNavigator.startActivity(fragment.getAttachActivity(), IntegralDetailWebActivity.class);
  }
}
