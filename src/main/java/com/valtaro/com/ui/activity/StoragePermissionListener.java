/*
 * Reacts to the new-version dialog's storage permission request. Once both read and write storage
 * access are granted, it prepares the app's storage folders and posts a DOWNLOAD_APK event
 * carrying the version, if one is set. It then closes the dialog activity.
 */
package com.valtaro.com.ui.activity;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.util.AppStorage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class StoragePermissionListener implements OnPermission {
        final NewVersionDialogActivity activity;

        StoragePermissionListener(NewVersionDialogActivity activity) {
            this.activity = activity;
        }

        @Override
        public void hasPermission(List<String> granted, boolean isAll) {
            // Both permissions must be in the granted list; with only one, the dialog stays open
            // and nothing happens.
            if (granted.contains(Permission.WRITE_EXTERNAL_STORAGE)
                    && granted.contains(Permission.READ_EXTERNAL_STORAGE)) {
                AppStorage.ensureDirs();
                // A null version still closes the activity but posts no download event.
                if (activity.version != null) {
                    EventBus.getDefault().post(new MessageEvent(EventTag.DOWNLOAD_APK, activity.version));
                }
                activity.finish();
            }
        }

        @Override
        public void noPermission(List<String> denied, boolean quick) {

        }
    }
