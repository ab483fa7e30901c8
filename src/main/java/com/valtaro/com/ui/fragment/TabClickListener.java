/*
 * Click handler for one home tab. It moves the pager to the tab's index and records it as
 * currentTab, which the like and collect callbacks read to pick a list. It then starts a refresh.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final HomeTabAdapter adapter;
    final int index;

    TabClickListener(HomeTabAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // viewpager切换
        adapter.fragment.viewpager.setCurrentItem(index);
        adapter.fragment.currentTab = index;
        adapter.fragment.smartRefresh.autoRefresh();
    }
}
