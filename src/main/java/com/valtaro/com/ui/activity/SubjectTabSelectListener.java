package com.valtaro.com.ui.activity;

import com.flyco.tablayout.a.b_2;

/**
 * Reacts to tab selection only through b. The other callback does nothing.
 */
class SubjectTabSelectListener implements b_2 {
    final SubjectDetailWebActivity activity;

    SubjectTabSelectListener(SubjectDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {}

    @Override
    public void b(int i) {
        // queryType is set before the reload, so a reload that reads it sees the new index.
        this.activity.queryType = i;
        this.activity.loadCurrentTab();
    }
}
