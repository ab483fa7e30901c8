/*
 * Bridge handler that parses an id from the page's JSON and opens BidPriceWebActivity with it.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

class BidDetailPriceHandler implements BridgeHandler {
    final BidDetailWebActivity activity;

    BidDetailPriceHandler(BidDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        // Empty data or a null parse result ends the call silently, and exceptions are swallowed;
        // on no path is the callback called.
        if (TextUtils.isEmpty(data)) {
            return;
        }

        try {
            IDEntity idEntity = JsonUtil.parseObject(data, IDEntity.class);
            if (null == idEntity) {
                return;
            }

            BidPriceWebActivity.start(activity, idEntity.getId());
        } catch (Exception ignored) {
        }
    }
}
