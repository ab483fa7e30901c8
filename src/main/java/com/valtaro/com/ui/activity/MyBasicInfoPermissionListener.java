/*
 * Opens the basic-info photo picker only when every requested permission is granted; a partial
 * grant or a denial leaves the page as it is.
 */
package com.valtaro.com.ui.activity;

import com.hjq.permissions.OnPermission;

import java.util.List;

class MyBasicInfoPermissionListener implements OnPermission {

    final MyBasicInfoWebActivity activity;

    MyBasicInfoPermissionListener(MyBasicInfoWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> permissions, boolean all) {
        if (all) {
            activity.openPhotoPicker();
        }
    }

    @Override
    public void noPermission(List<String> permissions, boolean never) { /* NOOP */ }
}
