/*
 * Handles a pull-up load-more on VideoFragment by advancing its page counter and requesting that
 * page.
 */
package com.valtaro.com.ui.fragment;

class VideoLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final VideoFragment fragment;

    VideoLoadMoreListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The counter is incremented first, so requestPage asks for the next page.
        fragment.page++;
        fragment.requestPage();
    }
}
