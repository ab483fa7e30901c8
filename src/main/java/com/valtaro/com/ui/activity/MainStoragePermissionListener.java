/*
 * After a permission request from the main screen, creates the app's storage folders through
 * AppStorage.ensureDirs. This happens only when both write and read external storage appear in the
 * granted list, and a denial does nothing.
 */
package com.valtaro.com.ui.activity;

import android.Manifest;

import com.hjq.permissions.OnPermission;
import com.valtaro.com.util.AppStorage;

import java.util.List;

class
MainStoragePermissionListener implements OnPermission {

    final MainActivity activity;

    MainStoragePermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> allGranted, boolean isAll) {
        if (allGranted.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                allGranted.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            AppStorage.ensureDirs();
        }
    }

    @Override
    public void noPermission(List<String> denied, boolean quick) {

    }
}
