/*
 * Bridge handler for the search page that opens GoodDetailWebActivity for an id sent as JSON, and
 * answers "go shop success" or "go shop failed".
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

class SearchServiceGoShopHandler implements BridgeHandler {
    final SearchServiceWebActivity activity;

    SearchServiceGoShopHandler(SearchServiceWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        // Null or empty data returns and the callback is never called.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            IDEntity idEntity = JsonUtil.parseObject(data, IDEntity.class);
            // Only positive ids navigate. A null parse result, an id of 0 or below, and any
            // exception from parsing or starting the activity all answer failure.
            if (idEntity == null || idEntity.getId() <= 0) {
                callback.call("go shop failed");
                return;
            }
            GoodDetailWebActivity.start(activity, idEntity.getId());
            callback.call("go shop success");
        } catch (Exception e) {
            callback.call("go shop failed");
        }
    }
}
