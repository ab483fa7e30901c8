package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.CallBackFunction;
import com.valtaro.com.util.JsonUtil;

/**
 * Opens the goods detail page for the id sent by the page.
 */
class GoodShopHandler implements BridgeHandler {
    final MyFollowWebActivity activity;

    GoodShopHandler(MyFollowWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String s, CallBackFunction callback) {
        // Empty input gets no reply at all.
        if (!TextUtils.isEmpty(s))
            try {
                IDEntity goodShop = JsonUtil.parseObject(s, IDEntity.class);
                // A null entity or an id of 0 or less answers failure and opens nothing.
                if (goodShop == null || goodShop.getId() <= 0) {
                    callback.onCallBack("go shop failed");
                    return;
                }
                GoodDetailWebActivity.start(this.activity, goodShop.getId());
                // Success is reported only after start returns. A throw from parsing or start
                // answers failure instead.
                callback.onCallBack("go shop success");
            } catch (Exception exception) {
                callback.onCallBack("go shop failed");
            }
    }
}
