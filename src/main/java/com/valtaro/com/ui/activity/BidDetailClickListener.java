/*
 * When a bound view on the bid detail screen is clicked, DebouncingOnClickListener calls doClick,
 * which hands the clicked view to BidDetailWebActivity.onViewClicked so that method can branch on
 * it.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BidDetailClickListener extends DebouncingOnClickListener {

    final BidDetailWebActivity_ViewBinding binding;
    final BidDetailWebActivity activity;

    BidDetailClickListener(BidDetailWebActivity_ViewBinding binding, BidDetailWebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {

        activity.onViewClicked(view);
    }
}
