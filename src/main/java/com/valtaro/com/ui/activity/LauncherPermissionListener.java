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
    public void hasPermission(List<String> list, boolean b) {
        if (list.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && list.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            AppStorage.ensureDirs();
            activity.checkPrivacyDialog();
        }
    }

    @Override
    public void noPermission(List<String> list, boolean b) {
        activity.finish();
    }
}
