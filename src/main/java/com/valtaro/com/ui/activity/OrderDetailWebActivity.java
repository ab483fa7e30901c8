/*
 * Opens the order detail web page for an order id passed in the ORDER_ID extra. It registers
 * handlers for the token, the order id, payment and address.
 */
package com.valtaro.com.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.valtaro.com.common.MyWebActivity;
import com.valtaro.com.util.ApiUrls;

public class OrderDetailWebActivity extends MyWebActivity {

    int orderId;

    /**
     * launch writes the id under "ORDER_ID", which is the key initData reads. Starting the screen
     * any other way leaves orderId at 0.
     */
    public static void launch(Context context, int orderId) {

        Intent intent = new Intent();
        intent.setClass(context, OrderDetailWebActivity.class);
        intent.putExtra("ORDER_ID", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

        orderId = getIntent().getIntExtra("ORDER_ID", 0);

        mWebView.loadUrl(ApiUrls.orderDetailUrl);

        mWebView.registerHandler("getToken", new OrderDetailTokenJsHandler(this));

        mWebView.registerHandler("getOrderId", new OrderDetailIdHandler(this));

        mWebView.registerHandler("goPayment", new OrderDetailPaymentHandler(this));

        mWebView.registerHandler("goAddr", new OrderDetailAddressHandler(this));
    }
}
