/*
 * Logs the user out when the subject page asks. Stored login data is cleared, every screen except
 * MainActivity is closed, and the welcome screen is started from the subject activity.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.ActivityStack;
import com.valtaro.com.util.PrefStore;

class SubjectLogoutHandler implements BridgeHandler {
    final SubjectDetailWebActivity activity;

    SubjectLogoutHandler(SubjectDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String s, Callback callback) {
        PrefStore.clearLoginInfo();
        ActivityStack.getInstance().finishAllExcept(MainActivity.class);
        this.activity.startActivity(WelcomeActivity.class);
    }
}
