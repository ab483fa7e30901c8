/*
 * HTTP callback that loads share info for the support detail screen, stores it in the activity's
 * share field and then shows the share popup at the bottom of vParent.
 */
package com.valtaro.com.ui.activity;

import android.view.Gravity;

import com.valtaro.com.R;
import com.valtaro.com.entity.ServiceShareEntity;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

class SupportShareCallback extends SimpleCallBack<String> {
    final SupportDetailWebActivity activity;

    SupportShareCallback(SupportDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        activity.hideLoading();

        // An error goes to AppUtils.handleError with the share-info-failed string, and the popup
        // stays hidden.
        AppUtils.handleError(activity, e, activity.getString(R.string.share_info_failed));
    }

    @Override
    public void onSuccess(String s) {
        activity.hideLoading();

        // If parsing throws, share keeps its previous value and no popup appears; a null parse
        // result leaves share null.
        try {
            activity.share = JsonUtil.parseObject(s, ServiceShareEntity.class);
            if (null == activity.share) {
                return;
            }

            activity.sharePopup.showAtLocation(activity.vParent, Gravity.BOTTOM, 0, 0);
        } catch (Exception ignored) {
        }
    }
}
