package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

/**
 * Forwards clicks to RegisterActivity.onViewClicked. The DebouncingClickListener base drops rapid
 * repeat clicks.
 */
class RegisterClickListener extends DebouncingClickListener {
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
