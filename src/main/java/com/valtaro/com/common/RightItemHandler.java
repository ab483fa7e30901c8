/*
 * Handles the rightItem script call: it parses the JSON payload into a TitleItemEntity and, when
 * its title is non-empty, shows it as the activity and title bar title.
 */
package com.valtaro.com.common;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.TitleItemEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

class RightItemHandler implements BridgeHandler {
    final MyWebActivity activity;

    RightItemHandler(MyWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback function) {
        // Empty payloads are ignored, and any parse error is printed and swallowed; the callback
        // is never invoked.
        if (!TextUtils.isEmpty(data)) {
            try {
                TitleItemEntity item = JsonUtil.parseObject(data, TitleItemEntity.class);
                if (item != null) {
                    if (!TextUtils.isEmpty(item.getTitle())) {
                        activity.setTitle(item.getTitle());
                    }
                    if (!TextUtils.isEmpty(item.getUrl())) {
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
