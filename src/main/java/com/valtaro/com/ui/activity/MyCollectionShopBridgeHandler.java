/*
 * Opens GoodDetailWebActivity for the id in the collection page's JSON payload and tells the page
 * through the callback whether it did.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

class MyCollectionShopBridgeHandler implements BridgeHandler {

    final MyCollectionWebActivity activity;

    MyCollectionShopBridgeHandler(MyCollectionWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(final String s, final Callback callback) {
        if (!TextUtils.isEmpty(s)) {
            try {
                IDEntity entity = JsonUtil.parseObject(s, IDEntity.class);
                // The id must be above zero; a null entity, a zero or negative id, or an exception
                // each send the failure string, while an empty payload returns silently.
                if (entity != null && entity.getId() > 0) {
                    GoodDetailWebActivity.start(activity, entity.getId());
                    callback.call("go shop success");
                } else {
                    callback.call("go shop failed");
                }
            } catch (Exception e) {
                callback.call("go shop failed");
            }
        }
    }
}
