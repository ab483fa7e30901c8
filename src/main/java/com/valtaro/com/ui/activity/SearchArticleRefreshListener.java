/*
 * Refresh listener that restarts the search from page 1, first removing the list footers and
 * re-enabling load-more so that later pages can load again.
 */
package com.valtaro.com.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class SearchArticleRefreshListener implements OnRefreshListener {
    final SearchArticleActivity activity;

    SearchArticleRefreshListener(SearchArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.page = 1;
        activity.articleAdapter.removeAllFooterView();
        activity.smartRefresh.setEnableLoadMore(true);

        activity.search();
    }
}
