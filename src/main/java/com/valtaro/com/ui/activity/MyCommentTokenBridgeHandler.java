/*
 * Returns the token stored in PrefStore to the comment page as GetTokenEntity JSON. The token is
 * read on each call, and the page's payload is not used.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.GetTokenEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;

class MyCommentTokenBridgeHandler implements BridgeHandler {

    final MyCommentWebActivity activity;

    MyCommentTokenBridgeHandler(MyCommentWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(final String s, final Callback callback) {
        GetTokenEntity tokenEntity = new GetTokenEntity();
        tokenEntity.setToken(PrefStore.getToken());
        callback.call(JsonUtil.toJsonString(tokenEntity));
    }
}
