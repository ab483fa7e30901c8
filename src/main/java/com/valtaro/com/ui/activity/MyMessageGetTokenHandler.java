package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.GetTokenEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.CallBackFunction;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;

/**
 * Replies with the stored token as JSON. The input is not read, and every call is answered.
 */
class MyMessageGetTokenHandler implements BridgeHandler {
    final MyMessageWebActivity activity;

    MyMessageGetTokenHandler(MyMessageWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String s, CallBackFunction callback) {
        GetTokenEntity tokenEntity = new GetTokenEntity();
        tokenEntity.setToken(PrefStore.getToken());
        callback.onCallBack(JsonUtil.toJsonString(tokenEntity));
    }
}
