/*
 * Opens an article detail screen for the JSON id the search web page sends, and reports the
 * outcome through the bridge callback.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

class ArticleOpenBridgeHandler implements BridgeHandler {
    final SearchServiceWebActivity activity;

    ArticleOpenBridgeHandler(SearchServiceWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        // Empty data returns without calling the callback at all.
        if (!TextUtils.isEmpty(data)) {
            try {
                IDEntity entity = JsonUtil.parseObject(data, IDEntity.class);
                // An id of 0 or less, or a null parse result, answers with the failure message and
                // opens nothing.
                if (entity != null && entity.getId() > 0) {
                    ArticleDetailWebActivity.start(activity, entity.getId());
                    callback.call("go article success");
                }
                else {
                    callback.call("go article failed");
                }
            }
            catch (Exception e) {
                // A parse exception gives the same failure answer.
                callback.call("go article failed");
            }
        }
    }
}
