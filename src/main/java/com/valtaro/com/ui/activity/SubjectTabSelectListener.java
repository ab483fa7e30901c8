package com.valtaro.com.ui.activity;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Reacts to tab selection only through onTabSelect. The other callback does nothing.
 */
class SubjectTabSelectListener implements OnTabSelectListener {
    final SubjectDetailWebActivity activity;

    SubjectTabSelectListener(SubjectDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselect(int i) {}

    @Override
    public void onTabSelect(int i) {
        // queryType is set before the reload, so a reload that reads it sees the new index.
        this.activity.queryType = i;
        this.activity.loadCurrentTab();
    }
}
