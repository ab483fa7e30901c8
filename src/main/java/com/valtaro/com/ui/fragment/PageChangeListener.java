/*
 * Keeps HomeFragment's tab index in step with the pager and starts a pull-to-refresh when the page
 * really changes.
 */
package com.valtaro.com.ui.fragment;

import android.support.v4.view.ViewPager;

/**
 * Swiping the home pager selects that list as the current tab and refreshes it, as a tab click does.
 */
class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final HomeFragment fragment;

    PageChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // When currentTab already equals the position, no refresh starts, so a change that was
        // recorded elsewhere does not trigger a second refresh.
        if (fragment.currentTab != position) {
            fragment.currentTab = position;
            fragment.smartRefresh.autoRefresh();
        }
    }
}
