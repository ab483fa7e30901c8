/*
 * Serves the subject page's token request. The token from PrefStore is put into a GetTokenEntity,
 * turned into JSON and handed to the callback. The incoming string is ignored.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.GetTokenEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;

class SubjectGetTokenHandler implements BridgeHandler {
    final SubjectDetailWebActivity activity;

    SubjectGetTokenHandler(SubjectDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String s, Callback callback) {
        GetTokenEntity tokenEntity = new GetTokenEntity();
        tokenEntity.setToken(PrefStore.getToken());
        callback.call(JsonUtil.toJsonString(tokenEntity));
    }
}
