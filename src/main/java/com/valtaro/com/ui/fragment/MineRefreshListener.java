package com.valtaro.com.ui.fragment;

/**
 * Pull-to-refresh on the mine tab only reloads the user profile.
 */
class MineRefreshListener implements com.scwang.smartrefresh.layout.b.d_2 {
    final MineFragment fragment;

    MineRefreshListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.j refreshLayout) {
        fragment.loadBasicInfo();
    }
}
