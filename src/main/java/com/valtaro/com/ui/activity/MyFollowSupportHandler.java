/*
 * Bridge handler the page calls with JSON such as {"id":5}. It parses the data into an IDEntity
 * and passes the id to SupportDetailWebActivity.start. Example: {"id":5} opens record 5, while
 * {"id":0} opens nothing.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

/**
 * Opens the support detail page for a positive id. This handler never calls back, on any path.
 */
class MyFollowSupportHandler implements BridgeHandler {
    final MyFollowWebActivity activity;

    MyFollowSupportHandler(MyFollowWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String s, Callback callback) {
        // Null or empty data skips parsing entirely; a parse exception is caught, so malformed
        // JSON also opens nothing.
        if (!TextUtils.isEmpty(s))
            try {
                IDEntity supportDetail = JsonUtil.parseObject(s, IDEntity.class);
                // A null entity or an id of 0 or less opens nothing.
                if (supportDetail != null && supportDetail.getId() > 0) {
                    SupportDetailWebActivity.start(this.activity, supportDetail.getId());
                }
            } catch (Exception exception) {}
    }
}
