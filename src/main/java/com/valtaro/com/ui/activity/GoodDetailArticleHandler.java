/*
 * Bridge handler that parses an id from the page's JSON, opens ArticleDetailWebActivity for it,
 * and replies with a success or failure string.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

class GoodDetailArticleHandler implements BridgeHandler {
    final GoodDetailWebActivity activity;

    GoodDetailArticleHandler(GoodDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        // Empty data returns before any reply, so in that one case the page gets no answer.
        if (TextUtils.isEmpty(data)) {
            return;
        }

        try {
            IDEntity idEntity = JsonUtil.parseObject(data, IDEntity.class);
            // An id of zero or less counts as failure; e.g. an id of 0 replies "go article failed"
            // and opens nothing.
            if (null == idEntity || idEntity.getId() <= 0) {
                callback.call("go article failed");
                return;
            }

            ArticleDetailWebActivity.start(activity, idEntity.getId());
            callback.call("go article success");
        } catch (Exception ignored) {
            callback.call("go article failed");
        }
    }
}
