/*
 * Handles the server reply to a collect or uncollect request on the goods-detail screen.
 * is_collect on the activity's goodsDetail still holds the state from before the request. onError
 * uses it to pick the failure message, and onSuccess flips it and redraws the collection icon.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.R;
import com.valtaro.com.util.AppUtils;
import com.zhouyou.http.exception.ApiException;

import com.zhouyou.http.callback.SimpleCallBack;

class
GoodDetailCollectCallback extends SimpleCallBack<String> {

    final GoodDetailWebActivity activity;

    GoodDetailCollectCallback(GoodDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        activity.hideLoading();
        if (null == activity.goodsDetail) {
            return;
        }

        // is_collect == 1 means the item was collected, so the failed request was a cancel.
        if (activity.goodsDetail.getIs_collect() == 1) {
            AppUtils.handleError(activity, e, activity.getString(R.string.str_message_win_cancel_collect_failed));
        } else {
            AppUtils.handleError(activity, e, activity.getString(R.string.str_message_win_collect_failed));
        }
    }

    @Override
    public void onSuccess(String response) {
        activity.hideLoading();
        if (null == activity.goodsDetail) {
            return;
        }

        // Toggle: 1 becomes 0 and anything else becomes 1, and the icon below follows the new
        // value; e.g. 0 becomes 1 and shows the collected icon.
        if (activity.goodsDetail.getIs_collect() == 1) {
            activity.goodsDetail.setIs_collect(0);
        } else {
            activity.goodsDetail.setIs_collect(1);
        }

        if (activity.goodsDetail.getIs_collect() == 1) {
            activity.ivCollection.setImageResource(R.mipmap.ic_good_detail_collection);
        } else {
            activity.ivCollection.setImageResource(R.mipmap.ic_good_detail_collection_off);
        }
    }
}
