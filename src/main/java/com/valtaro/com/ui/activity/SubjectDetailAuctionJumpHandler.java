/*
 * Bridge handler for the subject-detail page that reads an id from the JSON payload and opens the
 * bid detail screen for it. It replies to the page with a success or failure string.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

class
SubjectDetailAuctionJumpHandler implements BridgeHandler {

    final SubjectDetailWebActivity activity;

    SubjectDetailAuctionJumpHandler(SubjectDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String jsonData, final Callback callback) {
        // An empty payload returns with no reply. An id of zero or less, a null parse result or
        // any exception replies with the failure string.
        if (!TextUtils.isEmpty(jsonData)) {
            try {
                IDEntity bannerEntity = JsonUtil.parseObject(jsonData, IDEntity.class);
                if (null != bannerEntity && bannerEntity.getId() > 0) {
                    BidDetailWebActivity.start(activity, bannerEntity.getId());
                    callback.call("go auaction success");
                } else {
                    callback.call("go auaction failed");
                }
            } catch (Exception e) {
                callback.call("go auaction failed");
            }
        }
    }
}
