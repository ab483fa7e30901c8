/*
 * Replies to a JavaScript bridge request with the stored login token, put into a token entity and
 * sent back as JSON; the request data is not read.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.GetTokenEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;

class MyArticleTokenHandler implements BridgeHandler {

    final MyArticleWebActivity activity;

    MyArticleTokenHandler(MyArticleWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, final Callback callback) {
        GetTokenEntity entity = new GetTokenEntity();
        // Fetched per call rather than cached, so a later login or logout is reflected in the next
        // reply.
        entity.setToken(PrefStore.getToken());
        String json = JsonUtil.toJsonString(entity);
        callback.call(json);
    }
}
