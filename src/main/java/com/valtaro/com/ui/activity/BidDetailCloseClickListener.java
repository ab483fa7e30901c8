/*
 * Debounced click listener that hands every accepted click to BidDetailWebActivity.onViewClicked,
 * passing the clicked view along so the activity can tell which view it was.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BidDetailCloseClickListener extends DebouncingOnClickListener {
    final BidDetailWebActivity_ViewBinding viewBinding;
    final BidDetailWebActivity activity;

    BidDetailCloseClickListener(BidDetailWebActivity_ViewBinding viewBinding, BidDetailWebActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
