/*
 * Passes debounced clicks from the settings screen's bound views to SettingActivity.onViewClicked,
 * which acts on the view that was clicked.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener extends DebouncingOnClickListener {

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
