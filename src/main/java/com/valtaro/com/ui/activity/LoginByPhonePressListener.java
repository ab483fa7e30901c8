/*
 * Debounced click listener for the phone login screen. All it does is call the activity's
 * onViewClicked with the clicked view.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginByPhonePressListener extends DebouncingOnClickListener {
    final LoginByPhoneActivity_ViewBinding binding;

    final LoginByPhoneActivity activity;

    LoginByPhonePressListener(LoginByPhoneActivity_ViewBinding binding, LoginByPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
