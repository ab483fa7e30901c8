/*
 * Bridge handler on the follow list page. It opens the goods detail screen for the id that the
 * page sends as JSON and reports the result as a plain string.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

class GoodShopHandler implements BridgeHandler {
    final MyFollowWebActivity activity;

    GoodShopHandler(MyFollowWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String s, Callback callback) {
        // An empty or null payload gets no reply at all.
        if (!TextUtils.isEmpty(s))
            try {
                IDEntity goodShop = JsonUtil.parseObject(s, IDEntity.class);
                // A null parse result, or an id of 0 or below such as {"id":0}, is rejected before
                // any screen opens.
                if (goodShop == null || goodShop.getId() <= 0) {
                    callback.call("go shop failed");
                    return;
                }
                GoodDetailWebActivity.start(this.activity, goodShop.getId());
                callback.call("go shop success");
            } catch (Exception exception) {
                callback.call("go shop failed");
            }
    }
}
