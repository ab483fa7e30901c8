/*
 * Routes a debounced click from the captcha login screen to LoginByCaptchaActivity.onViewClicked;
 * the view passed in tells the activity which control was pressed.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginByCaptchaViewListener extends DebouncingOnClickListener {

    final LoginByCaptchaActivity_ViewBinding binding;

    final LoginByCaptchaActivity activity;

    LoginByCaptchaViewListener(final LoginByCaptchaActivity_ViewBinding binding, final LoginByCaptchaActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
