/*
 * Pull-to-refresh listener that restarts the classified article list: it resets page to 1, drops
 * footer views, turns load-more back on and asks the activity to load articles again.
 */
package com.valtaro.com.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ClassifiedArticleRefreshListener implements OnRefreshListener {
    final ClassifiedArticleActivity activity;

    ClassifiedArticleRefreshListener(ClassifiedArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Page is reset before loadArticles runs, so that call sees page 1.
        activity.page = 1;
        activity.adapter.removeAllFooterView();
        activity.smartRefresh.setEnableLoadMore(true);
        activity.loadArticles();
    }
}
