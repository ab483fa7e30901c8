/*
 * Answers a web page's bridge request for the login token. The incoming string is ignored, and the
 * token from PrefStore.getToken() is wrapped in a GetTokenEntity and sent back as JSON through the
 * callback.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.GetTokenEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;

class AboutUsTokenHandler implements BridgeHandler {

    final AboutUsWebActivity activity;

    AboutUsTokenHandler(AboutUsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String s, Callback callback) {
        GetTokenEntity entity = new GetTokenEntity();
        entity.setToken(PrefStore.getToken());
        callback.call(JsonUtil.toJsonString(entity));
    }
}
