/*
 * Refresh handler for the profile page. It only calls loadBasicInfo, and the refresh ends when
 * MineUserInfoCallback calls finishRefresh.
 */
package com.valtaro.com.ui.fragment;

class MineRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final MineFragment fragment;

    MineRefreshListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        fragment.loadBasicInfo();
    }
}
