/*
 * Bridge handler that ignores incoming data and replies with the activity's orderId as IDEntity
 * JSON; the id is read fresh on every call.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

class OrderDetailIdHandler implements BridgeHandler {
    final OrderDetailWebActivity activity;

    OrderDetailIdHandler(OrderDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        IDEntity idEntity = new IDEntity();
        idEntity.setId(activity.orderId);

        callback.call(JsonUtil.toJsonString(idEntity));
    }
}
