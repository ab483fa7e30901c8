/*
 * Bridge handler for MyBidWebActivity that returns the stored token to the web page.
 * PrefStore.getToken() goes into a GetTokenEntity, which JsonUtil turns into the JSON string
 * passed to the callback; the incoming data is not read.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.GetTokenEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;

class MyBidTokenHandler implements BridgeHandler {
    final MyBidWebActivity activity;

    MyBidTokenHandler(MyBidWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        GetTokenEntity tokenEntity = new GetTokenEntity();
        tokenEntity.setToken(PrefStore.getToken());
        callback.call(JsonUtil.toJsonString(tokenEntity));
    }
}
