/*
 * Callback for the launcher's bootstrap request. It parses the response into a list of
 * BootstrapEntity and shows the first one with status 1 by loading its picture into the activity's
 * imageView and calling showBootstrap. In every other case it falls back to jumpAfterDelay.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.common.MyApplication;
import com.valtaro.com.entity.BootstrapEntity;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.image.ImageLoaderHelper;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import com.zhouyou.http.callback.SimpleCallBack;

class LauncherBootstrapCallback extends SimpleCallBack<String> {
    final LauncherActivity activity;

    LauncherBootstrapCallback(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        // A request error takes the same fallback as an empty result.
        activity.jumpAfterDelay();
    }

    @Override
    public void onSuccess(String response) {
        List<BootstrapEntity> list = JsonUtil.parseList(response, BootstrapEntity.class);
        // A null or empty list, or a null imageView, skips straight to the fallback.
        if (AppUtils.isEmpty(list) || activity.imageView == null) {
            activity.jumpAfterDelay();
            return;
        }
        for (BootstrapEntity entity : list) {
            // Only the first entry with status 1 is shown: for statuses 0, 1, 1 the second entry
            // is used and the loop returns before the fallback.
            if (entity.getStatus() == 1) {
                ImageLoaderHelper.load(MyApplication.getAppContext(), activity.imageView, entity.getPicture());
                activity.showBootstrap(entity);
                return;
            }
        }
        activity.jumpAfterDelay();
    }
}
