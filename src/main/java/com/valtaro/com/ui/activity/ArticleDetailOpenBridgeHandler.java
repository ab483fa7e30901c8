/*
 * Opens a new ArticleDetailWebActivity for the id in the page's JSON payload and reports the
 * result to the page through the callback.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

class ArticleDetailOpenBridgeHandler implements BridgeHandler {

    final ArticleDetailWebActivity activity;

    ArticleDetailOpenBridgeHandler(final ArticleDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(final String s, final Callback callback) {
        // An empty payload or a null parse result returns with no reply; only a started activity
        // or an exception calls back. No check is made that the id is positive.
        if (!TextUtils.isEmpty(s)) {
            try {
                IDEntity entity = JsonUtil.parseObject(s, IDEntity.class);
                if (entity != null) {
                    ArticleDetailWebActivity.start(activity, entity.getId());
                    callback.call("go article success");
                }
            } catch (Exception e) {
                callback.call("go article failed");
            }
        }
    }
}
