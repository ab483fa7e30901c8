/*
 * Debounced click listener that passes each accepted click, with its view, to
 * BindPhoneActivity.onViewClicked; a rapid repeat click is dropped before doClick.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneLoginByPhoneClickListener extends DebouncingOnClickListener {

    final BindPhoneActivity_ViewBinding binding;
    final BindPhoneActivity activity;

    BindPhoneLoginByPhoneClickListener(BindPhoneActivity_ViewBinding binding, BindPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
