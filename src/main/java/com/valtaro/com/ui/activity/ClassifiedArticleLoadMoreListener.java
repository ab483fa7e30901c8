/*
 * Loads the next page when the list asks for more. page goes up by one before loadArticles, so
 * from page 1 the request is for page 2, and ArticleListCallback appends the reply.
 */
package com.valtaro.com.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class ClassifiedArticleLoadMoreListener
        implements OnLoadMoreListener {
    final ClassifiedArticleActivity activity;

    ClassifiedArticleLoadMoreListener(ClassifiedArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // load more
        activity.page++;
        activity.loadArticles();
    }
}
