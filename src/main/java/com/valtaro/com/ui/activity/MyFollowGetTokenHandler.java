/*
 * Replies to the follow list page's token request. The token is read from PrefStore, wrapped in a
 * GetTokenEntity and returned as JSON through the callback. The incoming string is not read.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.GetTokenEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;

class MyFollowGetTokenHandler implements BridgeHandler {
    final MyFollowWebActivity activity;

    MyFollowGetTokenHandler(MyFollowWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String s, Callback callback) {
        GetTokenEntity tokenEntity = new GetTokenEntity();
        tokenEntity.setToken(PrefStore.getToken());
        callback.call(JsonUtil.toJsonString(tokenEntity));
    }
}
