package com.valtaro.com.ui.activity;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class SearchArticleRefreshListener implements d_2 {
    final SearchArticleActivity activity;

    SearchArticleRefreshListener(SearchArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j refreshLayout) {
        // Pull to refresh restarts from page 1 and drops footers before searching again.
        activity.page = 1;
        activity.articleAdapter.removeAllFooterView();
        activity.smartRefresh.h(true);

        activity.search();
    }
}
