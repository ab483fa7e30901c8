/*
 * Answers a JavaScript bridge call with the locally stored login token, wrapped in a token entity
 * and serialised to JSON; the incoming data is ignored.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.GetTokenEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;

class IntegralGainTokenHandler implements BridgeHandler {
    final IntegralGainWebActivity activity;

    IntegralGainTokenHandler(IntegralGainWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String s, Callback callback) {
        GetTokenEntity entity = new GetTokenEntity();
        // Read on each call, so the page always gets the token stored at that moment.
        entity.setToken(PrefStore.getToken());
        String json = JsonUtil.toJsonString(entity);
        callback.call(json);
    }
}
