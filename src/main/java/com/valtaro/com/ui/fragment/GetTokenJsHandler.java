/*
 * JavaScript bridge handler for ServiceFragment's page. The request data is not read; a
 * GetTokenEntity is filled from PrefStore and sent back through the bridge callback as a JSON
 * string.
 */
package com.valtaro.com.ui.fragment;

import com.valtaro.com.entity.bridge.GetTokenEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;

/**
 * Answers the page with the stored token as JSON.
 */
class GetTokenJsHandler implements BridgeHandler {
  final ServiceFragment fragment;

  GetTokenJsHandler(ServiceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void handle(String data, Callback callback) {
    GetTokenEntity getTokenEntity = new GetTokenEntity();
    // The token is read on every call, so the page always gets the currently stored value.
    getTokenEntity.setToken(PrefStore.getToken());
    callback.call(JsonUtil.toJsonString(getTokenEntity));
  }
}
