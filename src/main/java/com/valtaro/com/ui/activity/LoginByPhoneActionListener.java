/*
 * Sends each debounced click on a phone login view to the activity's onViewClicked. The activity
 * works out from the view which control was pressed.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginByPhoneActionListener extends DebouncingOnClickListener {
    final LoginByPhoneActivity_ViewBinding binding;

    final LoginByPhoneActivity activity;

    LoginByPhoneActionListener(LoginByPhoneActivity_ViewBinding binding, LoginByPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
