/*
 * Bridge handler through which ServiceFragment's page ends the session.
 */
package com.valtaro.com.ui.fragment;

import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.ui.activity.MainActivity;
import com.valtaro.com.ui.activity.WelcomeActivity;
import com.valtaro.com.util.ActivityStack;
import com.valtaro.com.util.PrefStore;

/**
 * The page asks for a login: the stored login is cleared and the welcome screen opens.
 */
class LogoutJsHandler implements BridgeHandler {
  final ServiceFragment fragment;

  LogoutJsHandler(ServiceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void handle(String data, Callback callback) {
    // Login data is cleared first. Then every stacked screen except MainActivity is closed, and
    // the welcome screen is opened on top.
    PrefStore.clearLoginInfo();
    ActivityStack.getInstance().finishAllExcept(MainActivity.class);
    fragment.startActivity(WelcomeActivity.class);
  }
}
