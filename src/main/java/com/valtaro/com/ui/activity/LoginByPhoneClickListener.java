/*
 * Relays debounced clicks from a view on the phone login screen to the activity's onViewClicked.
 * The binding field is kept but not used here.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginByPhoneClickListener extends DebouncingOnClickListener {
    final LoginByPhoneActivity_ViewBinding binding;

    final LoginByPhoneActivity activity;

    LoginByPhoneClickListener(LoginByPhoneActivity_ViewBinding binding, LoginByPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
