/*
 * DebouncingOnClickListener calls doClick after a bound view is tapped, and doClick passes that
 * view on to GoodDetailWebActivity.onViewClicked so the activity can decide what the tap does.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodDetailViewClickListener extends DebouncingOnClickListener{

    final GoodDetailWebActivity_ViewBinding binding;
    final GoodDetailWebActivity activity;

    GoodDetailViewClickListener(GoodDetailWebActivity_ViewBinding binding, GoodDetailWebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
