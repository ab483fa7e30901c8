/*
 * Answers a JavaScript bridge request with the saved login token. The incoming data is ignored.
 * The token from PrefStore is wrapped in a GetTokenEntity, turned into JSON and passed to the
 * callback.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.GetTokenEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;

class BidPriceTokenHandler implements BridgeHandler {
    final BidPriceWebActivity activity;

    BidPriceTokenHandler(BidPriceWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        GetTokenEntity tokenEntity = new GetTokenEntity();
        tokenEntity.setToken(PrefStore.getToken());
        callback.call(JsonUtil.toJsonString(tokenEntity));
    }
}
