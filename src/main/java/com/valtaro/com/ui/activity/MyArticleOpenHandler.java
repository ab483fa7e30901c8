/*
 * Reads a JSON id from the my-article list page and, for a positive id, calls the activity's
 * loadArticle with it instead of opening a new page. It replies to the page with success or
 * failure text.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

/**
 * 投稿列表跳转到投稿详情页
 */
class MyArticleOpenHandler implements BridgeHandler
{
    final MyArticleWebActivity activity;

    MyArticleOpenHandler(MyArticleWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback)
    {
        // Empty or null data returns without any callback reply.
        if (!TextUtils.isEmpty(data))
        {
            try
            {
                IDEntity idEntity = JsonUtil.parseObject(data, IDEntity.class);
                if (idEntity != null && idEntity.getId() > 0)
                {
                    // The success reply is sent as soon as loadArticle returns. A non-positive id,
                    // a null entity or a parse exception sends the failure text instead.
                    activity.loadArticle(idEntity.getId());
                    callback.call("go article success");
                }
                else
                {
                    callback.call("go article failed");
                }
            }
            catch (Exception e)
            {
                callback.call("go article failed");
            }
        }
    }
}
