/*
 * Answers a web page's bridge request for the login token. The token saved in PrefStore is wrapped
 * in a GetTokenEntity, turned into JSON and sent back through the callback. The request string is
 * ignored.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.GetTokenEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;

class FeedbackGetTokenHandler implements BridgeHandler {
    final FeedbackWebActivity activity;

    FeedbackGetTokenHandler(FeedbackWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String s, Callback callback) {
        GetTokenEntity tokenEntity = new GetTokenEntity();
        tokenEntity.setToken(PrefStore.getToken());
        callback.call(JsonUtil.toJsonString(tokenEntity));
    }
}
