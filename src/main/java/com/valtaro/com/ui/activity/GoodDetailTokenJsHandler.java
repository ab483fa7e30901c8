/*
 * Answers a JavaScript bridge call from the goods detail page with the stored login token. The
 * token is wrapped in a GetTokenEntity and returned as JSON, and the incoming string is ignored.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.GetTokenEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;

class GoodDetailTokenJsHandler implements BridgeHandler {
  final GoodDetailWebActivity target;

  GoodDetailTokenJsHandler(GoodDetailWebActivity target) {
    this.target = target;
  }

  @Override
  public void handle(String s, Callback callback) {
    GetTokenEntity entity = new GetTokenEntity();
    entity.setToken(PrefStore.getToken());
    // The callback is the only way the page receives the token.
    callback.call(JsonUtil.toJsonString(entity));
  }
}
