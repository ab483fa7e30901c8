/*
 * Callback for the share info request. It ends loading on both paths and reports failures with the
 * get_share_msg_failed text. On success it stores the parsed BidShareEntity on the activity and
 * opens the share popup at the bottom of vParent.
 */
package com.valtaro.com.ui.activity;

import com.zhouyou.http.callback.SimpleCallBack;
import android.view.Gravity;

import com.valtaro.com.R;
import com.valtaro.com.entity.BidShareEntity;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;

class BidDetailShareCallback extends SimpleCallBack<String> {

    final BidDetailWebActivity activity;

    BidDetailShareCallback(BidDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        activity.hideLoading();
        AppUtils.handleError(activity, e, activity.getString(R.string.get_share_msg_failed));
    }

    /**
     * hideLoading runs first on both paths. A null parse result or any exception leaves the
     * dialog unshown, with no message to the user.
     */
    @Override
    public void onSuccess(String result) {
        activity.hideLoading();
        try {
            // Stored even when null, which replaces any earlier share data.
            activity.shareEntity = JsonUtil.parseObject(result, BidShareEntity.class);
            if (activity.shareEntity == null) return;
            // Offsets of 0 and 0 place the popup flush against the bottom edge.
            activity.shareDialog.showAtLocation(activity.vParent, Gravity.BOTTOM, 0, 0);
        } catch (Exception e) {
            return;
        }
    }
}
