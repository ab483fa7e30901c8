/*
 * Bridge handler for the payment page that ignores incoming data and replies with the PrefStore
 * token serialized as GetTokenEntity JSON.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.GetTokenEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;

class PaymentTokenHandler implements BridgeHandler {
    final PaymentWebActivity activity;

    PaymentTokenHandler(PaymentWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        GetTokenEntity getTokenEntity = new GetTokenEntity();
        // The token is read at call time, not kept from when the handler was built.
        getTokenEntity.setToken(PrefStore.getToken());

        callback.call(JsonUtil.toJsonString(getTokenEntity));
    }
}
