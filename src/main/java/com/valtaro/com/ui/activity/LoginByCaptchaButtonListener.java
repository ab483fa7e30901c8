/*
 * Forwards each click on a bound view of the captcha login screen to
 * LoginByCaptchaActivity.onViewClicked; DebouncingOnClickListener drops clicks that follow too
 * quickly.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginByCaptchaButtonListener extends DebouncingOnClickListener {

    final LoginByCaptchaActivity_ViewBinding binding;

    final LoginByCaptchaActivity activity;

    LoginByCaptchaButtonListener(final LoginByCaptchaActivity_ViewBinding binding, final LoginByCaptchaActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
