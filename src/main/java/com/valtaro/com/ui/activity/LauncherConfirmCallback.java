/*
 * When the launcher's web dialog is cancelled, stores the first-launch flag as true and closes the
 * launcher activity.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.util.PrefStore;
import com.valtaro.com.dialog.WebDialog.CancelCallback;

class LauncherConfirmCallback
        implements CancelCallback {
    final LauncherActivity activity;

    LauncherConfirmCallback(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        PrefStore.setFirstLaunch(true);
        activity.finish();
    }
}
