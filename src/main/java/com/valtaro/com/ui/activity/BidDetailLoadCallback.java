/*
 * Callback for the bid detail request. On error it ends the loading state and reports through
 * AppUtils.handleError. On success it parses the JSON into the activity's detailEntity and sets
 * the collection icon from it.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.R;
import com.valtaro.com.entity.BidDetailEntity;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * Handles the bid detail response. It stores the parsed entity and sets the collection icon.
 */
class BidDetailLoadCallback extends SimpleCallBack<String> {

    /**
     * The activity's fields are written directly, so this class must stay in the activity's
     * package.
     */
    final BidDetailWebActivity activity;

    BidDetailLoadCallback(BidDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {

        activity.hideLoading();
        // An empty string is passed as the message text, so no custom message is supplied for this
        // failure.
        AppUtils.handleError(activity, e, "");
    }

    @Override
    public void onSuccess(String response) {

        // Detached first on both paths, so the loading state ends even when parsing fails.
        activity.hideLoading();

        try {
            // A parse failure or null entity is swallowed and the icon is left as it was.
            // is_collect 1 shows collected; any other value shows not collected.
            activity.detailEntity = JsonUtil.parseObject(response, BidDetailEntity.class);
            activity.ivCollection.setImageResource(activity.detailEntity.getIs_collect() == 1 ? R.mipmap.icon_collection_yes : R.mipmap.icon_collection_no);

        } catch (Exception e) {
        }
    }
}
