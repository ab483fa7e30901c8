/*
 * HTTP callback for fetching a submitted article's detail. It hides the loading view in both
 * outcomes, then either shows an error message or parses the JSON response and opens the article
 * class-selection page with the entity.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.R;
import com.zhouyou.http.callback.SimpleCallBack;

import com.valtaro.com.entity.ArticleDetailEntity;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;

/**
 * 获取投稿文章详情
 */
class MyArticleDetailCallback extends SimpleCallBack<String> {
    final MyArticleWebActivity activity;

    MyArticleDetailCallback(MyArticleWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException error) {
        activity.hideLoading();
        // The string resource is handed to the shared error helper together with the ApiException.
        AppUtils.handleError(activity, error, activity.getString(R.string.article_detail_failed));
    }

    @Override
    public void onSuccess(String response) {
        activity.hideLoading();
        ArticleDetailEntity entity = JsonUtil.parseObject(response, ArticleDetailEntity.class);
        // If the parse yields null, nothing opens and no message is shown, so the user sees only
        // the loading view disappear.
        if (entity != null) {
            PostArticleSelectClassActivity.start(activity, entity);
        }
    }
}
