/*
 * Bridge handler on the message page. It opens the article detail screen for the id in the page's
 * JSON, posts NEW_MESSAGE and replies with a success or failure string.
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

class MyMessageArticleHandler implements BridgeHandler {
    final MyMessageWebActivity activity;

    MyMessageArticleHandler(MyMessageWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String s, Callback callback) {
        // An empty or null payload gets no reply.
        if (!TextUtils.isEmpty(s))
            try {
                IDEntity articleID = JsonUtil.parseObject(s, IDEntity.class);
                if (articleID != null) {
                    ArticleDetailWebActivity.start(this.activity, articleID.getId());
                    // NEW_MESSAGE reaches EventBus subscribers each time an article is opened from
                    // this page. A null parse result skips the opening, the post and the reply.
                    EventBus.getDefault().post(new MessageEvent(EventTag.NEW_MESSAGE));
                    callback.call("go article success");
                }
            } catch (Exception exception) {
                callback.call("go article failed");
            }
    }
}
