/*
 * Loads the next page of the home article list for whichever tab is showing. Tab 0 advances
 * latestPage and any other tab advances hotPage, then loadArticleList fetches that page.
 */
package com.valtaro.com.ui.fragment;

class HomeLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final HomeFragment fragment;

    HomeLoadMoreListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        if (fragment.currentTab == 0) {
            fragment.latestPage++;
        } else {
            fragment.hotPage++;
        }
        fragment.loadArticleList();
    }
}
