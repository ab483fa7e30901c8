/*
 * Answers the page's bridge call with the activity's goodId, wrapped in an IDEntity and turned
 * into JSON. The field is read at call time, so a changed goodId shows up in later replies.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

class SupportDetailIdHandler implements BridgeHandler {
    final SupportDetailWebActivity activity;

    SupportDetailIdHandler(SupportDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        IDEntity entity = new IDEntity();
        entity.setId(activity.goodId);
        callback.call(JsonUtil.toJsonString(entity));
    }
}
