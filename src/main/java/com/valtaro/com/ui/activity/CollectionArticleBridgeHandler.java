/*
 * Opens an article detail screen for the JSON id the collection web page sends, and answers the
 * callback with a success or failure message.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

class CollectionArticleBridgeHandler implements BridgeHandler {
    final MyCollectionWebActivity activity;

    CollectionArticleBridgeHandler(MyCollectionWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        // Empty data is ignored without answering the callback.
        if (!TextUtils.isEmpty(data)) {
            try {
                IDEntity entity = JsonUtil.parseObject(data, IDEntity.class);
                // A null parse result opens nothing and answers nothing; only an exception gives
                // the failure message.
                if (entity != null) {
                	// open article
                    ArticleDetailWebActivity.start(activity, entity.getId());
                    callback.call("go article success");
                }
            }
            catch (Exception e) {
                callback.call("go article failed");
            }
        }
    }
}
