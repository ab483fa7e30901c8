/*
 * Bridge handler that parses an id from the page's JSON, opens a new GoodDetailWebActivity with
 * it, and replies "go shop success" or "go shop failed".
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

class GoodDetailGoShopHandler implements BridgeHandler {
    final GoodDetailWebActivity activity;

    GoodDetailGoShopHandler(GoodDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        // Empty data returns without calling the callback at all.
        if (TextUtils.isEmpty(data)) {
            return;
        }

        try {
            IDEntity idEntity = JsonUtil.parseObject(data, IDEntity.class);
            // A null result or an id of zero or less replies failed; a parse or start exception
            // also replies failed, from the catch.
            if (null == idEntity || idEntity.getId() <= 0) {
                callback.call("go shop failed");
                return;
            }

            GoodDetailWebActivity.start(activity, idEntity.getId());
            callback.call("go shop success");
        } catch (Exception ignored) {
            callback.call("go shop failed");
        }
    }
}
