/*
 * Opens the auction price page in a WebView and lets its script ask for the login token and the
 * auction id. The id comes from the BID_ID extra that start puts in the launch intent, or is 0
 * when the extra is absent.
 */
package com.valtaro.com.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.valtaro.com.common.MyWebActivity;
import com.valtaro.com.util.ApiUrls;

public class BidPriceWebActivity extends MyWebActivity {

    public static void start(Context context, int id) {
        Intent intent = new Intent();
        intent.putExtra("BID_ID", id);
        intent.setClass(context, BidPriceWebActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        int bidId = getIntent().getIntExtra("BID_ID", 0);
        mWebView.loadUrl(ApiUrls.partnerPriceDetailUrl);
        mWebView.registerHandler("getToken", new BidPriceTokenHandler(this));
        mWebView.registerHandler("getAuactionId", new BidPriceIdHandler(this, bidId));
    }
}
