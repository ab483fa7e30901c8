/*
 * Lets SettingActivity's binding attach a debounced click bridge to one of its views. The
 * activity's onViewClicked does the real work.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes each click to onViewClicked with its view. Rapid repeat taps are collapsed by the
 * debouncing base class.
 */
class SettingVersionClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
    /**
     * Both fields are final and set once here, and doClick depends on the activity being set.
     */
    SettingVersionClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
