package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

/**
 * Debounced click handler that forwards the view to SettingActivity.onViewClicked; the base class
 * filters repeat taps.
 */
class SettingClickListener extends DebouncingClickListener {

    final SettingActivity_ViewBinding binding;

    final SettingActivity activity;

    SettingClickListener(final SettingActivity_ViewBinding binding, final SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
