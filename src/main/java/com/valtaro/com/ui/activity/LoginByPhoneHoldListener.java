/*
 * Hands each click on a phone login view to the activity's onViewClicked. Taps repeated in quick
 * succession are dropped by the inherited debouncing.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginByPhoneHoldListener extends DebouncingOnClickListener {
    final LoginByPhoneActivity_ViewBinding binding;
    final LoginByPhoneActivity activity;
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
    LoginByPhoneHoldListener(LoginByPhoneActivity_ViewBinding binding, LoginByPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
