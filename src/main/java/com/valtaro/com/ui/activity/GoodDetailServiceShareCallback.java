/*
 * Receives share information for the goods-detail screen and parses it into the activity's
 * serviceShareInfo. If that works, it opens the share popup anchored at the bottom of vParent. The
 * loading indicator is hidden first on both the error and the success path.
 */
package com.valtaro.com.ui.activity;

import android.view.Gravity;

import com.valtaro.com.R;
import com.valtaro.com.entity.ServiceShareEntity;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;

import com.zhouyou.http.callback.SimpleCallBack;

class
GoodDetailServiceShareCallback extends SimpleCallBack<String> {

    final GoodDetailWebActivity activity;

    GoodDetailServiceShareCallback(GoodDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        activity.hideLoading();
        AppUtils.handleError(activity, e, activity.getString(R.string.share_info_failed));
    }

    @Override
    public void onSuccess(String response) {

        activity.hideLoading();

        try {
            activity.serviceShareInfo = JsonUtil.parseObject(response, ServiceShareEntity.class);

            // A null parse result ends here silently, with no popup and no toast.
            if (null == activity.serviceShareInfo) {
                return;
            }

            activity.sharePopup.showAtLocation(activity.vParent, Gravity.BOTTOM, 0, 0);

        } catch (Exception ignored) {
            // Any exception from parsing or from showing the popup ends in this toast.
            activity.showToastResId(R.string.share_info_failed);
        }
    }
}
