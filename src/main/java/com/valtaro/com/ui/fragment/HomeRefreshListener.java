/*
 * Pull-to-refresh handler for the home page. It reloads the unread count, banners, recommendations
 * and top articles, then resets paging for the current tab and reloads that tab's article list
 * from page 1.
 */
package com.valtaro.com.ui.fragment;

class HomeRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final HomeFragment fragment;

    HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        fragment.loadUnreadCount();
        fragment.loadBanners();
        fragment.loadRecommend();
        fragment.loadTopArticles();
        // Only the visible tab's page, loading flag and footer are reset; the other tab keeps its
        // paging state. Load-more is turned back on so the new page 1 can be paged again.
        if (fragment.currentTab == 0) {
            fragment.latestPage = 1;
            fragment.latestLoading = false;
            fragment.latestAdapter.removeAllFooterView();
        } else {
            fragment.hotPage = 1;
            fragment.hotLoading = false;
            fragment.hotAdapter.removeAllFooterView();
        }
        fragment.smartRefresh.setEnableLoadMore(true);
        fragment.loadArticleList();
    }
}
