package com.valtaro.com.ui.activity;

import com.valtaro.com.R;
import com.valtaro.com.util.ActivityStack;
import com.valtaro.com.util.AppUtils;
import com.zhouyou.http.exception.ApiException;

import com.zhouyou.http.callback.SimpleCallBack;

/**
 * Handles the outcome of publishing an article. Both paths call hideLoading first, so the
 * loading state ends on error and on success alike.
 */
class PostArticleCallback extends SimpleCallBack<String> {
    final PostArticleActivity activity;

    PostArticleCallback(PostArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        activity.hideLoading();
        AppUtils.handleError(activity, e, activity.getString(R.string.post_article_failed));
    }

    @Override
    public void onSuccess(String data) {
        activity.hideLoading();
        activity.showToastResId(R.string.post_article_success);
        activity.startActivity(MainActivity.class);
        // After returning to MainActivity, finishes every posting, article-detail and search
        // screen still on the stack.
        ActivityStack.getInstance().finishActivities(PostArticleSelectClassActivity.class,
                PostArticleActivity.class, ArticleDetailWebActivity.class, SearchArticleActivity.class);
    }
}
