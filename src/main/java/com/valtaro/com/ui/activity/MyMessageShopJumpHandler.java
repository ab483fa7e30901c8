/*
 * Bridge handler for the message web page that opens the goods detail for an id sent as JSON. It
 * then posts a NEW_MESSAGE event on the default EventBus and answers the page with a success or
 * failure string.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

class
MyMessageShopJumpHandler implements BridgeHandler {

    final MyMessageWebActivity activity;

    MyMessageShopJumpHandler(MyMessageWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String jsonData, final Callback callback) {
        // A null or empty payload returns without any reply to the page.
        if (!TextUtils.isEmpty(jsonData)) {
            try {
                IDEntity idEntity = JsonUtil.parseObject(jsonData, IDEntity.class);
                // An id of zero or less counts as failure, so neither the screen nor the event is
                // triggered.
                if (null != idEntity && idEntity.getId() > 0) {
                    GoodDetailWebActivity.start(activity, idEntity.getId());

                    MessageEvent event = new MessageEvent(EventTag.NEW_MESSAGE);
                    org.greenrobot.eventbus.EventBus.getDefault().post(event);

                    callback.call("go shop success");
                } else {
                    callback.call("go shop failed");
                }
            } catch (Exception e) {
                callback.call("go shop failed");
            }
        }
    }
}
