/*
 * Opens another support detail web page for the positive id parsed from the page's JSON, starting
 * it from the current support detail activity. It replies to the page with success or failure
 * text.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

/**
 * 求助详情跳转到详情
 */
class SupportDetailHandler implements BridgeHandler
{
    final SupportDetailWebActivity activity;

    SupportDetailHandler(SupportDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback)
    {
        // Null or empty data returns without any callback reply.
        if (!TextUtils.isEmpty(data))
        {
            try
            {
                IDEntity idEntity = JsonUtil.parseObject(data, IDEntity.class);
                // The id must be above zero; a null entity, an id of 0 or an exception during
                // parsing replies "go support failed".
                if (idEntity != null && idEntity.getId() > 0)
                {
                    SupportDetailWebActivity.start(activity, idEntity.getId());
                    callback.call("go support success");
                }
                else
                {
                    callback.call("go support failed");
                }
            }
            catch (Exception e)
            {
                callback.call("go support failed");
            }
        }
    }
}
