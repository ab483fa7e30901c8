/*
 * Bridge handler that turns a JSON payload from the subject-detail web page into a BannerEntity
 * and hands it to JumpHelper for navigation. It then reports the outcome back to the page through
 * the callback.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.BannerEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.JumpHelper;

class
BannerJumpHandler implements BridgeHandler {

    final SubjectDetailWebActivity activity;

    BannerJumpHandler(SubjectDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String jsonData, final Callback callback) {
        // An empty or null payload returns without calling the callback at all, so the page gets
        // no reply.
        if (!TextUtils.isEmpty(jsonData)) {
            try {
                BannerEntity bannerEntity = JsonUtil.parseObject(jsonData, BannerEntity.class);
                if (null != bannerEntity) {
                    JumpHelper.jump(activity, bannerEntity);
                    callback.call("go banner success");
                } else {
                    callback.call("go banner failed");
                }
            } catch (Exception e) {
                callback.call("go banner failed");
            }
        }
    }
}
