/*
 * Opens SupportDetailWebActivity for a positive id parsed from the collection page's JSON payload.
 * It never calls back. An empty payload, a null entity, an id of 0 or less, or a parse exception
 * leaves the page with no response.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

class MyCollectionSupportBridgeHandler implements BridgeHandler {

    final MyCollectionWebActivity activity;

    MyCollectionSupportBridgeHandler(MyCollectionWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(final String s, final Callback callback) {
        if (!TextUtils.isEmpty(s)) {
            try {
                IDEntity entity = JsonUtil.parseObject(s, IDEntity.class);
                if (entity != null && entity.getId() > 0) {
                    SupportDetailWebActivity.start(activity, entity.getId());
                }
            } catch (Exception e) {
            }
        }
    }
}
