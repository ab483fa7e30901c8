/*
 * Handles the response to BidDetailWebActivity's collect toggle request: on success it flips the
 * local is_collect flag and swaps the favourite icon, and on failure it reports the error.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.R;
import com.valtaro.com.util.AppUtils;
import com.zhouyou.http.exception.ApiException;

import com.zhouyou.http.callback.SimpleCallBack;

class CollectToggleCallback extends SimpleCallBack<String> {
    final BidDetailWebActivity activity;

    CollectToggleCallback(BidDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        activity.hideLoading();
        // With no detail record there is no state to choose a message from, so the error is
        // dropped after the loader is hidden.
        if (activity.detailEntity == null) {
            return;
        }
        // The flag still holds the old value here, so 1 means an un-collect just failed.
        AppUtils.handleError(activity, e, activity.detailEntity.getIs_collect() == 1 ?
                activity.getString(R.string.un_collect_fail_tip) : activity.getString(R.string.collect_fail_tip));
    }

    @Override
    public void onSuccess(String s) {
        activity.hideLoading();
        if (activity.detailEntity == null) {
            return;
        }
        // Turns 1 into 0 and any other value into 1; for example, 0 becomes 1 and the highlighted
        // icon is shown.
        if (activity.detailEntity.getIs_collect() == 1) {
            activity.detailEntity.setIs_collect(0);
        } else {
            activity.detailEntity.setIs_collect(1);
        }
        activity.ivCollection.setImageResource(activity.detailEntity.getIs_collect() == 1 ?
                R.mipmap.detail_icon_fav_highlight : R.mipmap.detail_icon_fav);
    }
}
