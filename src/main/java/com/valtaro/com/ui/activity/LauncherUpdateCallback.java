/*
 * On confirm, clears the first-launch flag in PrefStore and then continues to the version check.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.util.PrefStore;
import com.valtaro.com.dialog.WebDialog;

class LauncherUpdateCallback implements WebDialog.ConfirmCallback {

    final LauncherActivity activity;

    LauncherUpdateCallback(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        PrefStore.setFirstLaunch(false);
        activity.checkVersion();
    }
}
