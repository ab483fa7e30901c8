/*
 * Bridge handler for the message web page that opens the support detail for an id sent as JSON. It
 * then posts a NEW_MESSAGE event on the default EventBus and replies with a success or failure
 * string.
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
MyMessageSupportJumpHandler implements BridgeHandler {

    final MyMessageWebActivity activity;

    MyMessageSupportJumpHandler(MyMessageWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String jsonData, final Callback callback) {
        // A null or empty payload returns without replying.
        if (!TextUtils.isEmpty(jsonData)) {
            try {
                IDEntity idEntity = JsonUtil.parseObject(jsonData, IDEntity.class);
                // Ids of zero or less, a null parse result and any exception all give the same
                // failure reply.
                if (null != idEntity && idEntity.getId() > 0) {
                    SupportDetailWebActivity.start(activity, idEntity.getId());

                    MessageEvent event = new MessageEvent(EventTag.NEW_MESSAGE);
                    org.greenrobot.eventbus.EventBus.getDefault().post(event);

                    callback.call("go support success");
                } else {
                    callback.call("go support failed");
                }
            } catch (Exception e) {
                callback.call("go support failed");
            }
        }
    }
}
