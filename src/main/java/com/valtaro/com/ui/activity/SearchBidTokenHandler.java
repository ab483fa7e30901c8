/*
 * Supplies the stored login token to the web page on request, serialising it inside a token entity
 * and returning it through the bridge callback; incoming data is ignored.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.GetTokenEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;

class SearchBidTokenHandler implements BridgeHandler {
    final SearchBidWebActivity activity;

    SearchBidTokenHandler(SearchBidWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, final Callback callback) {
        GetTokenEntity entity = new GetTokenEntity();
        // Looked up on every call, so the page receives whatever token is stored at that moment.
        entity.setToken(PrefStore.getToken());
        String json = JsonUtil.toJsonString(entity);
        callback.call(json);
    }
}
