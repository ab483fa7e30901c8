package com.valtaro.com.ui.fragment;

import com.valtaro.com.entity.bridge.GetTokenEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;

class BidGetTokenHandler implements BridgeHandler {
  final BidFragment fragment;

  BidGetTokenHandler(BidFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void handle(String data, Callback callback) {
    GetTokenEntity getTokenEntity = new GetTokenEntity();
    getTokenEntity.setToken(PrefStore.getToken());
    callback.call(JsonUtil.toJsonString(getTokenEntity));
  }
}
