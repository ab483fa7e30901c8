/*
 * Bridge handler that opens the support detail page for a positive id sent by the web page. It
 * never calls the callback, so the page gets no answer. Empty data, a missing or non-positive id,
 * and any exception are passed over silently.
 */
package com.valtaro.com.ui.fragment;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.ui.activity.SupportDetailWebActivity;
import com.valtaro.com.util.JsonUtil;

class SupportDetailHandler implements BridgeHandler {
    final ServiceFragment fragment;

    SupportDetailHandler(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handle(String data, Callback function) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            IDEntity idEntity = JsonUtil.parseObject(data, IDEntity.class);
            if (idEntity != null && idEntity.getId() > 0) {
                SupportDetailWebActivity.start(fragment.getAttachActivity(), idEntity.getId());
            }
        } catch (Exception e) {
        }
    }
}
