/*
 * Second support-detail click forwarder. It hands the clicked view to onViewClicked, which
 * distinguishes views, and debouncing ignores rapid repeats.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupportDetailSecondClickListener extends DebouncingOnClickListener {

    final SupportDetailWebActivity_ViewBinding binding;
    final SupportDetailWebActivity activity;

    SupportDetailSecondClickListener(SupportDetailWebActivity_ViewBinding binding, SupportDetailWebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
