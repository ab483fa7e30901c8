/*
 * Handles the launcher's version-check response. A newer Android version opens
 * NewVersionDialogActivity. A failed request, a body that cannot be parsed, a null result or a
 * version that is not newer all end in jumpToHome.
 */
package com.valtaro.com.ui.activity;

import android.content.Intent;

import com.valtaro.com.entity.VersionEntity;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

class LauncherVersionCallback extends SimpleCallBack<String> {

    final LauncherActivity activity;

    LauncherVersionCallback(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        activity.jumpToHome();
    }

    @Override
    public void onSuccess(String s) {
        try {
            activity.versionEntity = JsonUtil.parseObject(s, VersionEntity.class);
            if (activity.versionEntity != null) {
                String current = AppUtils.getVersionName(activity);
                // Only a compareVersion result of exactly 1 opens the dialog; 0 or any other value
                // goes home. When the dialog opens, jumpToHome is not called here.
                if (AppUtils.compareVersion(activity.versionEntity.getAndroid_version(), current) == 1) {
                    // The entity carries the launcher's canonical class name into the dialog
                    // through the VERSION_BO extra.
                    activity.versionEntity.setClazzName(LauncherActivity.class.getCanonicalName());
                    Intent it = new Intent();
                    it.putExtra("VERSION_BO", activity.versionEntity);
                    it.setClass(activity, NewVersionDialogActivity.class);
                    activity.startActivity(it);
                }
                else {
                    activity.jumpToHome();
                }
            }
            else {
                activity.jumpToHome();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            activity.jumpToHome();
        }
    }
}
