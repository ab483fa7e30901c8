/*
 * Bridge handler on the my-article page that reads a JSON id and, when it is positive, opens the
 * article detail web page for it. It then replies to the page with success or failure text.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

/**
 * 投稿详情跳转到详情页
 */
class MyArticleDetailHandler implements BridgeHandler
{
    final MyArticleWebActivity activity;

    MyArticleDetailHandler(MyArticleWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback)
    {
        // Null or empty data returns silently, with no callback reply.
        if (!TextUtils.isEmpty(data))
        {
            try
            {
                // A parse exception, a null entity or an id of zero or below all reply with the
                // same failure text; for example, id -1 gives "go article failed".
                IDEntity idEntity = JsonUtil.parseObject(data, IDEntity.class);
                if (idEntity != null && idEntity.getId() > 0)
                {
                    ArticleDetailWebActivity.start(activity, idEntity.getId());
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
