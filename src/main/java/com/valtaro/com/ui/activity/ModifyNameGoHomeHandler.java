/*
 * Bridge handler that ignores its data, starts MainActivity, runs the activity's onLoginSuccess
 * and then finishes the modify name screen; no reply is sent.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;

class ModifyNameGoHomeHandler implements BridgeHandler {
    final ModifyNameWebActivity activity;

    ModifyNameGoHomeHandler(ModifyNameWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        activity.startActivity(MainActivity.class);
        activity.onLoginSuccess();
        activity.finish();
    }
}
