/*
 * Answers a JavaScript bridge call by wrapping the shop id fixed at construction in an ID entity
 * and returning it as JSON through the callback, ignoring the request data.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

/**
 * 竞标报价
 */
class BidPriceIdHandler implements BridgeHandler {
    final BidPriceWebActivity activity;
    final int shopId;

    BidPriceIdHandler(BidPriceWebActivity activity,int shopId) {
        this.activity = activity;
        this.shopId = shopId;
    }

    @Override
    public void handle(String data, final Callback callback) {
        IDEntity entity = new IDEntity();
        entity.setId(this.shopId);
        callback.call(JsonUtil.toJsonString(entity));
    }
}
