/*
 * Gives the web page the token currently held in PrefStore, read on each request, wrapped in a
 * GetTokenEntity and returned as JSON; the request payload is ignored.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.GetTokenEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;

class CommonWebTokenBridgeHandler implements BridgeHandler {

    final CommonWebActivity activity;

    CommonWebTokenBridgeHandler(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(final String s, final Callback callback) {
        GetTokenEntity tokenEntity = new GetTokenEntity();
        tokenEntity.setToken(PrefStore.getToken());
        callback.call(JsonUtil.toJsonString(tokenEntity));
    }
}
