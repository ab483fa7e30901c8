/*
 * When a bound view on the goods detail screen is clicked, DebouncingOnClickListener calls
 * doClick, which passes the view to GoodDetailWebActivity.onViewClicked so that method can branch
 * on it.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodDetailClickListener extends DebouncingOnClickListener {

    final GoodDetailWebActivity_ViewBinding binding;
    final GoodDetailWebActivity activity;

    GoodDetailClickListener(GoodDetailWebActivity_ViewBinding binding, GoodDetailWebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {

        activity.onViewClicked(view);
    }
}
