/*
 * Pull-to-refresh handler that starts VideoFragment over from page 1. It removes footers, turns
 * load-more back on and requests both the recommendations and the first page.
 */
package com.valtaro.com.ui.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class VideoRefreshListener implements OnRefreshListener {
    final VideoFragment fragment;

    VideoRefreshListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Set before requestPage so the fetch starts from page 1.
        fragment.page = 1;
        fragment.articleAdapter.removeAllFooterView();
        fragment.smartRefresh.setEnableLoadMore(true);
        fragment.requestRecommend();
        fragment.requestPage();
    }
}
