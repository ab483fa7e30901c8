/*
 * Parses a JSON id sent by the bid search web page and, when the id is positive, opens the bid
 * detail page for it. It reports success or failure text back to the page through the callback.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.valtaro.com.entity.bridge.IDEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

/**
 * 点击拍品后跳转
 */
class BidDetailHandler implements BridgeHandler
{
    final SearchBidWebActivity activity;

    BidDetailHandler(SearchBidWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback)
    {
        // Null or empty data returns at once without calling the callback, so the page gets no
        // reply at all.
        if (!TextUtils.isEmpty(data))
        {
            try
            {
                IDEntity idEntity = JsonUtil.parseObject(data, IDEntity.class);
                // A null entity, an exception or an id of zero or below all send the same failure
                // text; for example, id 0 replies "go auaction failed".
                if (idEntity != null && idEntity.getId() > 0)
                {
                    BidDetailWebActivity.start(activity, idEntity.getId());
                    callback.call("go auaction success");
                }
                else
                {
                    callback.call("go auaction failed");
                }
            }
            catch (Exception e)
            {
                callback.call("go auaction failed");
            }
        }
    }
}
