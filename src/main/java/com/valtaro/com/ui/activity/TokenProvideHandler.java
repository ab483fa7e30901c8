/*
 * Answers the basic-info web page's request with a JSON object that holds the stored login token;
 * the request data is ignored.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.GetTokenEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;

class TokenProvideHandler implements BridgeHandler {
    final MyBasicInfoWebActivity activity;

    TokenProvideHandler(MyBasicInfoWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        GetTokenEntity entity = new GetTokenEntity();
        // The token is copied exactly as read, with no check for empty, so the page always gets a
        // JSON reply.
        entity.setToken(PrefStore.getToken());
        callback.call(JsonUtil.toJsonString(entity));
    }
}
