/*
 * Handles the version check started from SettingActivity. It stores the parsed VersionEntity on
 * the activity, then either toasts that the app is up to date or opens NewVersionDialogActivity
 * with the entity as the VERSION_BO extra.
 */
package com.valtaro.com.ui.activity;

import android.content.Intent;

import com.valtaro.com.R;
import com.valtaro.com.entity.VersionEntity;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

class SettingVersionCheckCallback extends SimpleCallBack<String> {

    final SettingActivity activity;

    SettingVersionCheckCallback(final SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        activity.hideLoading();
        AppUtils.handleError(activity, e, "");
    }

    @Override
    public void onSuccess(String response) {
        activity.hideLoading();
        try {
            activity.version = JsonUtil.parseObject(response, VersionEntity.class);
            // Only a compareVersion result of exactly 1 (server version newer than the installed
            // versionName) counts as an update. A null entity or any other result shows the
            // latest-version toast.
            if (activity.version == null || (AppUtils.compareVersion(activity.version.getAndroid_version(), AppUtils.getVersionName(activity)) != 1)) {
                activity.showToastResId(R.string.latest_version);
            } else {
                //有新版本
                activity.version.setClazzName(SettingActivity.class.getCanonicalName());
                // The canonical name of SettingActivity is written into the entity before it is
                // put into the intent, so the dialog gets that name along with the version data.
                Intent intent = new Intent();
                intent.putExtra("VERSION_BO", activity.version);
                intent.setClass(activity, NewVersionDialogActivity.class);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            // A parse or compare failure gives the same toast as being up to date, so the user
            // sees no error.
            activity.showToastResId(R.string.latest_version);
        }
    }

}
