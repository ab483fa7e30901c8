/*
 * Forwards a click from the settings screen to SettingActivity.onViewClicked;
 * DebouncingOnClickListener ignores clicks that follow too quickly.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingOtherClickListener extends DebouncingOnClickListener {

    final SettingActivity_ViewBinding binding;

    final SettingActivity activity;

    SettingOtherClickListener(final SettingActivity_ViewBinding binding, final SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
