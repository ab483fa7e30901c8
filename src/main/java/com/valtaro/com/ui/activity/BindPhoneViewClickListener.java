/*
 * Forwards every debounced click to BindPhoneActivity.onViewClicked with the clicked view; the
 * binding reference is kept alongside the activity but is not read here.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// @formatter:off
class BindPhoneViewClickListener extends DebouncingOnClickListener {
    final BindPhoneActivity_ViewBinding binding;
final BindPhoneActivity activity;

    BindPhoneViewClickListener(BindPhoneActivity_ViewBinding binding, BindPhoneActivity activity) {
        this.binding = binding;
this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
