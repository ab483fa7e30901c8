/*
 * Dialog buttons for the main screen: cancel just closes the dialog, while confirm opens
 * WelcomeActivity, turns off swipe-back on the main activity and then closes the dialog.
 */
package com.valtaro.com.ui.activity;

import android.app.Dialog;

import lib.dialog.core.OnDialogClickListener;

class
MainExitDialogListener implements OnDialogClickListener {

    final MainActivity activity;

    MainExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(Dialog dialog) {
        activity.startActivity(WelcomeActivity.class);
        activity.initSwipeBack().setSwipeBackEnable(false);
        dialog.dismiss();
    }
}
