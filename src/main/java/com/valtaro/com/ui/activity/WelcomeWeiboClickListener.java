/*
 * Sends taps on one WelcomeActivity view into the activity's shared onViewClicked, after the base
 * class filters out quick repeats.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WelcomeWeiboClickListener
        extends DebouncingOnClickListener {
    /**
     * Click listener for a welcome screen view; the base class drops repeat clicks that come too
     * quickly.
     */
    final WelcomeActivity_ViewBinding binding;
    final WelcomeActivity             activity;

    /**
     * Holds the binding and the activity for its whole life; only the activity is called when a
     * click comes through.
     */
    WelcomeWeiboClickListener(WelcomeActivity_ViewBinding binding,
            WelcomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passes the clicked view on so onViewClicked can tell which view fired.
        activity.onViewClicked(view);
    }
}
