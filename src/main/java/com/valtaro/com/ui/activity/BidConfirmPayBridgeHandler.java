/*
 * Opens the confirm-pay bid screen for the id the bid web page sends as JSON.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

class BidConfirmPayBridgeHandler implements BridgeHandler {
    final MyBidWebActivity activity;

    BidConfirmPayBridgeHandler(MyBidWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        // The callback is never answered, and empty data, a null parse result and parse exceptions
        // all return silently.
        if (!TextUtils.isEmpty(data)) {
            try {
                IDEntity entity = JsonUtil.parseObject(data, IDEntity.class);
                // The id is passed on without any range check.
                if (entity != null) {
                	// open confirm pay web activity
                    ConfirmPayBidWebActivity.start(activity, entity.getId());
                }
            }
            catch (Exception ignored) {
            }
        }
    }
}
