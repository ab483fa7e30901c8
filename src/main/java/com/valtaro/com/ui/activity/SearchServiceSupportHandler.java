/*
 * Bridge handler for the search page that opens SupportDetailWebActivity for an id sent as JSON,
 * and replies "go support success" or "go support failed".
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

class SearchServiceSupportHandler implements BridgeHandler {
    final SearchServiceWebActivity activity;

    SearchServiceSupportHandler(SearchServiceWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        // Null or empty data ends here and the callback is never called.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            IDEntity idEntity = JsonUtil.parseObject(data, IDEntity.class);
            // Ids below 1 fail; for an id of 7 the detail screen opens and success is sent.
            // Exceptions during parsing or navigation are answered with failure as well.
            if (idEntity == null || idEntity.getId() <= 0) {
                callback.call("go support failed");
                return;
            }
            SupportDetailWebActivity.start(activity, idEntity.getId());
            callback.call("go support success");
        } catch (Exception e) {
            callback.call("go support failed");
        }
    }
}
