package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

/**
 * Sends the activity's bidId to the page in the id field of IDEntity JSON. The incoming data
 * is not read.
 */
class BidDetailIdHandler implements BridgeHandler {
    final BidDetailWebActivity activity;

    BidDetailIdHandler(BidDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        IDEntity idEntity = new IDEntity();
        idEntity.setId(activity.bidId);

        callback.call(JsonUtil.toJsonString(idEntity));
    }
}
