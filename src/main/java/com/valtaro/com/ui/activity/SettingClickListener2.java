package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes each click to onViewClicked with its view. Rapid repeat taps are collapsed by the
 * debouncing base class.
 */
class SettingClickListener2 extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
    SettingClickListener2(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
