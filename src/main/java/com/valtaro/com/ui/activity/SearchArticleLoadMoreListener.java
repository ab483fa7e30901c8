/*
 * Load-more listener that advances the activity's page counter by one before running search; e.g.
 * page 1 becomes 2 before search runs.
 */
package com.valtaro.com.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class SearchArticleLoadMoreListener implements OnLoadMoreListener {
    final SearchArticleActivity activity;

    SearchArticleLoadMoreListener(SearchArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ++activity.page;

        activity.search();
    }
}
