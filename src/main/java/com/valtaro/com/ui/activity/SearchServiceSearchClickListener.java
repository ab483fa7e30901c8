/*
 * Another debounced forwarder for SearchServiceWebActivity. Each accepted click reaches the
 * activity's shared onViewClicked with the view that was tapped.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchServiceSearchClickListener
        extends DebouncingOnClickListener {
    /**
     * Click listener for a search screen view; the base class drops repeat clicks that come too
     * quickly.
     */
    final SearchServiceWebActivity_ViewBinding binding;
    final SearchServiceWebActivity             activity;

    /**
     * Every click is dispatched to the activity passed here. It is final and set only in this
     * constructor.
     */
    SearchServiceSearchClickListener(SearchServiceWebActivity_ViewBinding binding,
            SearchServiceWebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passes the clicked view on so onViewClicked can tell which view fired.
        activity.onViewClicked(view);
    }
}
