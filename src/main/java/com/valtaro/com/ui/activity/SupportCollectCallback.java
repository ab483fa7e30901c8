/*
 * HTTP callback for a collect toggle on the support detail screen: it flips goodsDetail's
 * is_collect on success and sets the collection icon to match.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.R;
import com.valtaro.com.util.AppUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

class SupportCollectCallback extends SimpleCallBack<String> {
    final SupportDetailWebActivity activity;

    SupportCollectCallback(SupportDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        activity.hideLoading();

        // With no goodsDetail there is no state to report on, so only the loading view is hidden.
        if (null == activity.goodsDetail) {
            return;
        }

        // is_collect still holds the state from before the request, so 1 picks the removal failure
        // message and any other value the add one.
        if (activity.goodsDetail.getIs_collect() == 1) {
            AppUtils.handleError(activity, e, activity.getString(R.string.msg_remove_collection_failed));
        } else {
            AppUtils.handleError(activity, e, activity.getString(R.string.msg_add_collection_failed));
        }
    }

    @Override
    public void onSuccess(String s) {
        activity.hideLoading();

        if (null == activity.goodsDetail) {
            return;
        }

        // Toggle: 1 becomes 0 and any other value becomes 1; e.g. 0 becomes 1, and the icon below
        // then shows ic_collection_sel.
        if (activity.goodsDetail.getIs_collect() == 1) {
            activity.goodsDetail.setIs_collect(0);
        } else {
            activity.goodsDetail.setIs_collect(1);
        }

        if (activity.goodsDetail.getIs_collect() == 1) {
            activity.ivCollection.setImageResource(R.drawable.ic_collection_sel);
        } else {
            activity.ivCollection.setImageResource(R.drawable.ic_collection);
        }
    }
}
