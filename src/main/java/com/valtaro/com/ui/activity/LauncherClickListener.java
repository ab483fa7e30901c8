/*
 * Forwards a debounced click to the launcher activity's onViewClicked. It keeps the view binding
 * and the activity, and the clicked view is not passed on.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LauncherClickListener
        extends DebouncingOnClickListener {
    final LauncherActivity_ViewBinding binding;
    final LauncherActivity             activity;

    LauncherClickListener(LauncherActivity_ViewBinding binding, LauncherActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
