package com.valtaro.com.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.b.b_2;

class SearchArticleLoadMoreListener implements b_2 {
    final SearchArticleActivity activity;

    SearchArticleLoadMoreListener(SearchArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(RefreshLayout refreshLayout) {
        // Page is advanced before search reads it, so page 1 becomes 2.
        ++activity.page;

        activity.search();
    }
}
