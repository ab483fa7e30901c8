/*
 * Answers the confirm-pay page's token request with the token stored in PrefStore, read fresh each
 * time and returned through the callback as GetTokenEntity JSON; the page's payload is ignored.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.GetTokenEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;

class ConfirmPayTokenBridgeHandler implements BridgeHandler {

    final ConfirmPayBidWebActivity activity;

    ConfirmPayTokenBridgeHandler(ConfirmPayBidWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(final String s, final Callback callback) {
        GetTokenEntity tokenEntity = new GetTokenEntity();
        tokenEntity.setToken(PrefStore.getToken());
        callback.call(JsonUtil.toJsonString(tokenEntity));
    }
}
