/*
 * Answers the article page's bridge request with the activity's articleId, wrapped in an IDEntity
 * and sent back as a JSON string; the page's payload is ignored.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

class ArticleDetailIdBridgeHandler implements BridgeHandler {

    final ArticleDetailWebActivity activity;

    ArticleDetailIdBridgeHandler(final ArticleDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(final String s, final Callback callback) {
        IDEntity entity = new IDEntity();
        // articleId is read when the request arrives, so the page gets whatever id the activity
        // holds at that moment.
        entity.setId(activity.articleId);
        callback.call(JsonUtil.toJsonString(entity));
    }
}
