/*
 * Keeps both the binding that created it and the activity, but a click uses only the activity,
 * passing the clicked view straight to onViewClicked.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to RegisterActivity.onViewClicked. The DebouncingOnClickListener base drops rapid
 * repeat clicks.
 */
class RegisterClickListener extends DebouncingOnClickListener {
    final RegisterActivity_ViewBinding binding;
    final RegisterActivity activity;

    RegisterClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
