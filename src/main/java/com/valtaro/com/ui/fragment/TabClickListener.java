package com.valtaro.com.ui.fragment;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final HomeTabAdapter holder;
    final int index;

    TabClickListener(HomeTabAdapter holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // viewpager切换
        holder.fragment.viewpager.setCurrentItem(index);
        // LikeCallback and CollectCallback read currentTab to decide which list to sync.
        holder.fragment.currentTab = index;
        holder.fragment.smartRefresh.autoRefresh();
    }
}
