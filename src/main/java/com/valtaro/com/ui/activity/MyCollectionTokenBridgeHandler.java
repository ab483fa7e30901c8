/*
 * Answers a bridge request from the collection web page with the stored login token, wrapped in a
 * token entity and serialized to JSON. The request data is ignored.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.GetTokenEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;

class MyCollectionTokenBridgeHandler implements BridgeHandler {
    final MyCollectionWebActivity activity;

    MyCollectionTokenBridgeHandler(MyCollectionWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        GetTokenEntity entity = new GetTokenEntity();
        entity.setToken(PrefStore.getToken());
        callback.call(JsonUtil.toJsonString(entity));
    }
}
