/*
 * Bridge handler for a logout request from the web page. It clears stored login data, calls
 * finishAllExcept on the activity stack with the main activity, and opens the welcome screen. No
 * reply is sent to the page.
 */
package com.valtaro.com.ui.fragment;

import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.ui.activity.MainActivity;
import com.valtaro.com.ui.activity.WelcomeActivity;
import com.valtaro.com.util.ActivityStack;
import com.valtaro.com.util.PrefStore;

class BidLogoutHandler implements BridgeHandler {
  final BidFragment fragment;

  BidLogoutHandler(BidFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void handle(String data, Callback callback) {
    PrefStore.clearLoginInfo();
    ActivityStack.getInstance().finishAllExcept(MainActivity.class);
    fragment.startActivity(WelcomeActivity.class);
  }
}
