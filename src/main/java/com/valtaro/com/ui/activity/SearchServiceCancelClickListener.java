/*
 * Bridges a bound view of SearchServiceWebActivity to that activity's onViewClicked. The binding
 * supplies itself and the activity when it creates the listener.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler; the base class drops rapid repeats before doClick forwards the view to
 * SearchServiceWebActivity.
 */
class SearchServiceCancelClickListener extends DebouncingOnClickListener {

    final SearchServiceWebActivity_ViewBinding binding;

    final SearchServiceWebActivity activity;

    SearchServiceCancelClickListener(final SearchServiceWebActivity_ViewBinding binding, final SearchServiceWebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The same handler serves other bound views, so the view argument selects the action.
        activity.onViewClicked(view);
    }
}
