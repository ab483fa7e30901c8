/*
 * Handles the page's bridge request for a photo. It stores the callback in activity.jsBridge
 * before asking for camera and storage permission, so a later step can still reach it.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;

class MyBasicInfoBridgeHandler implements BridgeHandler {

    final MyBasicInfoWebActivity activity;

    MyBasicInfoBridgeHandler(MyBasicInfoWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String s, Callback callback) {
        activity.jsBridge = callback;
        activity.requestCameraAndStoragePermission();
    }
}
