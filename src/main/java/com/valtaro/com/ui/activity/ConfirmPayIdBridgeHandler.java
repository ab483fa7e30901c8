/*
 * Sends the confirm-pay activity's bidId back to the page as IDEntity JSON, reading the field at
 * request time; the incoming payload is not used.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

class ConfirmPayIdBridgeHandler implements BridgeHandler {

    final ConfirmPayBidWebActivity activity;

    ConfirmPayIdBridgeHandler(ConfirmPayBidWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(final String s, final Callback callback) {
        IDEntity entity = new IDEntity();
        entity.setId(activity.bidId);
        callback.call(JsonUtil.toJsonString(entity));
    }
}
