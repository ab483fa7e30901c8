/*
 * Answers the message page's token request. The token stored in PrefStore goes into a
 * GetTokenEntity, and its JSON form is sent back through the callback. The request body is unused.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.GetTokenEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;

class MyMessageGetTokenHandler implements BridgeHandler {
    final MyMessageWebActivity activity;

    MyMessageGetTokenHandler(MyMessageWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String s, Callback callback) {
        GetTokenEntity tokenEntity = new GetTokenEntity();
        tokenEntity.setToken(PrefStore.getToken());
        callback.call(JsonUtil.toJsonString(tokenEntity));
    }
}
