/*
 * On the support detail page, parses a JSON id and, when it is positive, opens the article detail
 * web page for it. It replies to the page with success or failure text.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

/**
 * 求助详情跳转到文章详情
 */
class SupportArticleHandler implements BridgeHandler
{
    final SupportDetailWebActivity activity;

    SupportArticleHandler(SupportDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback)
    {
        // Null or empty data returns with no reply to the page.
        if (!TextUtils.isEmpty(data))
        {
            try
            {
                // A parse exception, a null entity or a non-positive id such as 0 all reply with
                // the same failure text.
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
