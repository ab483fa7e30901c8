/*
 * Sends clicks from views bound on the captcha login screen to
 * LoginByCaptchaActivity.onViewClicked, which decides by the view; rapid repeat clicks are dropped
 * by DebouncingOnClickListener.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginByCaptchaClickListener extends DebouncingOnClickListener {

    final LoginByCaptchaActivity_ViewBinding binding;

    final LoginByCaptchaActivity activity;

    LoginByCaptchaClickListener(final LoginByCaptchaActivity_ViewBinding binding, final LoginByCaptchaActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
