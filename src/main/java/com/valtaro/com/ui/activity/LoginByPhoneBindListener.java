/*
 * Click listener for the phone login screen that forwards to onViewClicked. The debouncing base
 * class filters out a second tap that follows too closely.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginByPhoneBindListener extends DebouncingOnClickListener {
    final LoginByPhoneActivity_ViewBinding binding;

    final LoginByPhoneActivity activity;

    LoginByPhoneBindListener(LoginByPhoneActivity_ViewBinding binding, LoginByPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
