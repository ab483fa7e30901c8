/*
 * Forwards phone login view clicks, after debouncing, to onViewClicked, so all click handling for
 * the screen stays in one method of the activity.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginByPhoneTapListener extends DebouncingOnClickListener {
    final LoginByPhoneActivity_ViewBinding binding;

    final LoginByPhoneActivity activity;

    LoginByPhoneTapListener(LoginByPhoneActivity_ViewBinding binding, LoginByPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
