/*
 * Opens ArticleDetailWebActivity for the id in the JSON that a comment page sends, and replies
 * with a success or failure string.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

class MyCommentArticleBridgeHandler implements BridgeHandler {

    final MyCommentWebActivity activity;

    MyCommentArticleBridgeHandler(MyCommentWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(final String s, final Callback callback) {
        if (!TextUtils.isEmpty(s)) {
            try {
                IDEntity entity = JsonUtil.parseObject(s, IDEntity.class);
                // Any non-null entity is accepted, whatever its id. A null result or an empty
                // payload gives no reply, and an exception replies failure.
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
