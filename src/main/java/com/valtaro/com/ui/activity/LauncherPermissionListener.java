/*
 * Handles the launcher's storage permission request. Once both storage permissions are granted it
 * creates the app directories and then moves to the privacy dialog; any denial closes the
 * launcher.
 */
package com.valtaro.com.ui.activity;

import android.Manifest;

import com.hjq.permissions.OnPermission;
import com.valtaro.com.util.AppStorage;

import java.util.List;

class LauncherPermissionListener implements OnPermission {

    final LauncherActivity activity;

    LauncherPermissionListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> granted, boolean isAll) {
        // Both read and write must be in the granted list; if only one is granted, nothing happens
        // here.
        if (granted.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && granted.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            AppStorage.ensureDirs();
            activity.checkPrivacyDialog();
        }
    }

    @Override
    public void noPermission(List<String> denied, boolean quick) {
        activity.finish();
    }
}
