/*
 * ButterKnife click listener for WelcomeActivity that drops rapid repeat clicks and forwards the
 * clicked view to the activity's shared onViewClicked handler.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WelcomeClickListener extends DebouncingOnClickListener {
    final WelcomeActivity_ViewBinding binding;
    final WelcomeActivity activity;

    WelcomeClickListener(WelcomeActivity_ViewBinding binding, WelcomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
