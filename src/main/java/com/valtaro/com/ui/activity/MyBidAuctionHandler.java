/*
 * Bridge handler that opens BidDetailWebActivity for an id the web page sends as JSON, and replies
 * with a success or failure string through the callback.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

class MyBidAuctionHandler implements BridgeHandler {
    final MyBidWebActivity activity;

    MyBidAuctionHandler(MyBidWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        // Null or empty data returns without calling the callback, so the page gets no reply at
        // all.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            IDEntity idEntity = JsonUtil.parseObject(data, IDEntity.class);
            // Only positive ids navigate. A null parse result or an id of 0 answers failure, and
            // so does any exception thrown while parsing or starting the activity.
            if (idEntity == null || idEntity.getId() <= 0) {
                callback.call("go auaction failed");
                return;
            }
            BidDetailWebActivity.start(activity, idEntity.getId());
            callback.call("go auaction success");
        } catch (Exception e) {
            callback.call("go auaction failed");
        }
    }
}
