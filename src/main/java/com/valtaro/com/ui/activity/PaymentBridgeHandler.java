/*
 * Reads the JSON that the payment web page sends over the bridge. It routes the message by its
 * integer type field to one of three payment methods on PaymentWebActivity. The whole string is
 * then parsed again into the entity class for that type.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valtaro.com.entity.bridge.JSBidPayEntity;
import com.valtaro.com.entity.bridge.JSIntegralRechargeEntity;
import com.valtaro.com.entity.bridge.JSOrderConfirmPayEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;

class PaymentBridgeHandler implements BridgeHandler {
    final PaymentWebActivity activity;

    PaymentBridgeHandler(PaymentWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback function) {
        // Null or empty data, an empty JSON object, and a type other than 1, 2 or 3 all do
        // nothing.
        if (!TextUtils.isEmpty(data)) {
            JSONObject jsonObject = JSON.parseObject(data);
            if (jsonObject != null && !jsonObject.isEmpty()) {
                int type = jsonObject.getInteger("type");
                if (1 == type) {
                    //竞拍
                    JSBidPayEntity jsBidPayEntity = JsonUtil.parseObject(data, JSBidPayEntity.class);
                    activity.payBid(jsBidPayEntity);
                } else if (2 == type) {
                    JSOrderConfirmPayEntity entity = JsonUtil.parseObject(data, JSOrderConfirmPayEntity.class);
                    activity.payOrder(entity);
                } else if (3 == type) {
                    // Only the type 3 parse and call are wrapped. An exception there is printed
                    // and dropped.
                    try {
                        JSIntegralRechargeEntity rechargeEntity = JsonUtil.parseObject(data, JSIntegralRechargeEntity.class);
                        activity.payIntegral(rechargeEntity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
