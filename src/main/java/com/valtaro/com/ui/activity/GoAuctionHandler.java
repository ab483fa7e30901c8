/*
 * Bridge handler that parses an id from the page's JSON data and opens the bid-detail screen for
 * that id. It then posts a NEW_MESSAGE event and reports success to the page through the callback.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

import org.greenrobot.eventbus.EventBus;

class GoAuctionHandler implements BridgeHandler {

    final MyMessageWebActivity activity;

    GoAuctionHandler(MyMessageWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        // Empty or null data returns without calling the callback, so the page gets no reply at
        // all.
        if (!TextUtils.isEmpty(data)) {
            try {
                IDEntity bean = JsonUtil.parseObject(data, IDEntity.class);
                // A null parse result or an id of 0 or less reports failure. A parse exception
                // reports the same failure text.
                if (bean != null && bean.getId() > 0) {
                    BidDetailWebActivity.start(activity, bean.getId());
                    EventBus.getDefault().post(new MessageEvent(EventTag.NEW_MESSAGE));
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
