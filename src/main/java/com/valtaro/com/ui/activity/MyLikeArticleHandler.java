/*
 * Bridge handler on the liked list page. It parses the page's JSON into an id, opens the article
 * detail screen for it and replies with a success or failure string.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

class MyLikeArticleHandler implements BridgeHandler {
    final MyLikeWebActivity activity;

    MyLikeArticleHandler(MyLikeWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String s, Callback callback) {
        // An empty or null payload gets no reply.
        if (!TextUtils.isEmpty(s))
            try {
                IDEntity articleID = JsonUtil.parseObject(s, IDEntity.class);
                // A null parse result sends no reply, and the id is passed on without a range
                // check.
                if (articleID != null) {
                    ArticleDetailWebActivity.start(this.activity, articleID.getId());
                    callback.call("go article success");
                }
            } catch (Exception exception) {
                callback.call("go article failed");
            }
    }
}
