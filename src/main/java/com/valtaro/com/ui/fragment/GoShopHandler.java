/*
 * Bridge handler that opens the goods detail page for an id sent by the web page, then answers the
 * page through the callback.
 */
package com.valtaro.com.ui.fragment;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.ui.activity.GoodDetailWebActivity;
import com.valtaro.com.util.JsonUtil;

class GoShopHandler implements BridgeHandler {
    final ServiceFragment fragment;

    GoShopHandler(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handle(String data, Callback function) {
        // Empty data returns without calling back, so the page gets no answer in that case.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            IDEntity idEntity = JsonUtil.parseObject(data, IDEntity.class);
            // The id must be positive. Zero, a negative id, an unparsed result, or any exception
            // while parsing or starting the page all answer go shop failed.
            if (idEntity != null && idEntity.getId() > 0) {
                GoodDetailWebActivity.start(fragment.getAttachActivity(), idEntity.getId());
                function.call("go shop success");
            } else {
                function.call("go shop failed");
            }
        } catch (Exception e) {
            function.call("go shop failed");
        }
    }
}
