/*
 * Gives the liked list page the saved login token. The token from PrefStore is wrapped in a
 * GetTokenEntity, turned into JSON and sent through the callback, and the request is ignored.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.GetTokenEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;

class MyLikeGetTokenHandler implements BridgeHandler {
    final MyLikeWebActivity activity;

    MyLikeGetTokenHandler(MyLikeWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String s, Callback callback) {
        GetTokenEntity tokenEntity = new GetTokenEntity();
        tokenEntity.setToken(PrefStore.getToken());
        callback.call(JsonUtil.toJsonString(tokenEntity));
    }
}
