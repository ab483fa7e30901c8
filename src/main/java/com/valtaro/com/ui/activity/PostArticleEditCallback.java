/*
 * Reacts to the result of submitting an article from PostArticleActivity. A failure hides the
 * loader and reports through the shared error handler. A success shows a toast, starts
 * MainActivity and closes the article-related screens left in the stack.
 */
package com.valtaro.com.ui.activity;

import com.zhouyou.http.callback.SimpleCallBack;
import com.valtaro.com.R;
import com.valtaro.com.util.ActivityStack;
import com.valtaro.com.util.AppUtils;
import com.zhouyou.http.exception.ApiException;

class PostArticleEditCallback extends SimpleCallBack<String> {
    final PostArticleActivity activity;

    PostArticleEditCallback(PostArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        // hideLoading runs first on both the failure path and the success path.
        activity.hideLoading();
        AppUtils.handleError(activity, e,activity.getString(R.string.str_post_article_failed));
    }

    @Override
    public void onSuccess(String s) {
        activity.hideLoading();
        activity.showToastResId(R.string.str_post_article_success);

        // MainActivity is started before the stack is trimmed. The finish list includes
        // PostArticleActivity itself, so this screen closes too.
        activity.startActivity(MainActivity.class);

        // The listed screens are closed through the app's ActivityStack, so the user ends up on
        // MainActivity rather than backing into search, detail or class-selection pages.
        ActivityStack.getInstance().finishActivities(MyArticleWebActivity.class,
                PostArticleSelectClassActivity.class,
                PostArticleActivity.class,
                ArticleDetailWebActivity.class,
                SearchArticleActivity.class);
    }
}
