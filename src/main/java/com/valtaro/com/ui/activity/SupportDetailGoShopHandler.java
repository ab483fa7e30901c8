/*
 * Handles a bridge request carrying a JSON id: a positive id opens the support detail screen for
 * it and answers success, while anything else answers failure.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

/**
 * 扶持详情
 */
class SupportDetailGoShopHandler implements BridgeHandler {
    final SupportDetailWebActivity activity;

    SupportDetailGoShopHandler(SupportDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, final Callback callback) {
        // With empty data the callback is never called, so the page gets no reply.
        if (!TextUtils.isEmpty(data)) {
            try {
                IDEntity entity = JsonUtil.parseObject(data, IDEntity.class);
                // A zero or negative id, or a null parse result, answers failure; a parse
                // exception is caught and answers the same.
                if (entity != null && entity.getId() > 0){
                    SupportDetailWebActivity.start(activity,entity.getId());
                    callback.call("go shop success");
                }else {
                    callback.call("go shop failed");
                }
            }catch (Exception e){
                callback.call("go shop failed");
            }
        }
    }
}
