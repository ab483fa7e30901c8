/*
 * Opens BidDetailWebActivity for the id the collection page sends as JSON and answers the page
 * with a success or failure string.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

class MyCollectionAuctionBridgeHandler implements BridgeHandler {

    final MyCollectionWebActivity activity;

    MyCollectionAuctionBridgeHandler(MyCollectionWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(final String s, final Callback callback) {
        if (!TextUtils.isEmpty(s)) {
            try {
                IDEntity entity = JsonUtil.parseObject(s, IDEntity.class);
                // Only a positive id opens the detail. A null entity, an id of 0 or less, or a
                // parse exception all reply failure; an empty payload gets no reply.
                if (entity != null && entity.getId() > 0) {
                    BidDetailWebActivity.start(activity, entity.getId());
                    callback.call("go auaction success");
                } else {
                    callback.call("go auaction failed");
                }
            } catch (Exception e) {
                callback.call("go auaction failed");
            }
        }
    }
}
