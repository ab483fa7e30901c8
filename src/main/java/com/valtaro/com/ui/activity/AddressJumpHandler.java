/*
 * Bridge handler for the support detail page that opens the address web page whenever the page
 * calls it; it ignores the data and never replies through the callback.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;

/**
 * 求助后收货地址页面的跳转
 */
class AddressJumpHandler implements BridgeHandler
{
    final SupportDetailWebActivity activity;

    AddressJumpHandler(SupportDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback)
    {
        AddressWebActivity.start(activity);
    }
}
