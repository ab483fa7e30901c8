/*
 * One-shot scroll listener tied to HomeFragment's app bar.
 */
package com.valtaro.com.ui.fragment;

import android.support.v7.widget.RecyclerView;

/**
 * Back to top on the latest or hot list: once the list's scroll to the first row stops, the app bar expands
 * and the listener removes itself.
 */
class HomeListScrollListener extends RecyclerView.OnScrollListener {
    final HomeFragment fragment;

    HomeListScrollListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // It removes itself first, so that later idle states from ordinary scrolling no longer
            // expand the app bar.
            recyclerView.removeOnScrollListener(this);
            fragment.appbar.setExpanded(true, true);
        }
    }
}
