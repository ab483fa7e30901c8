/*
 * Hosts the partner confirmation page for one bid. initData reads the bid id from the intent (0 if
 * absent), loads the page and registers four bridge handlers, each given this activity. EventBus
 * events on the main thread drive the flow after that: PAY_SUCCESS opens the order detail screen
 * and closes this one, and SELECT_ADDRESS asks the page to refresh.
 */
package com.valtaro.com.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.valtaro.com.common.MyWebActivity;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.util.ApiUrls;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmPayBidWebActivity extends MyWebActivity {

    /**
     * Set from the BID_ID extra in initData and defaults to 0 when it is missing.
     */
    int bidId;

    public static void start(Context context, int bidId) {
        Intent intent = new Intent();
        intent.setClass(context, ConfirmPayBidWebActivity.class);
        intent.putExtra("BID_ID", bidId);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusProcess(MessageEvent event) {
        switch (event.getTag()) {
            case PAY_SUCCESS:
                // The event data is cast to the int id handed to OrderDetailWebActivity; finishing
                // afterwards removes this screen from the back stack.
                OrderDetailWebActivity.launch(this, (int) event.getData());
                finish();
                break;

            case SELECT_ADDRESS:
                // Calls the page-side "refresh" handler with empty data.
                mWebView.callHandler("refresh", "", new ConfirmPayBidNoopListener(this));
                break;
        }
    }

    @Override
    protected void initData() {
        bidId = getIntent().getIntExtra("BID_ID", 0);

        mWebView.loadUrl(ApiUrls.partnerConfirmUrl);
        mWebView.registerHandler("getToken", new ConfirmPayTokenBridgeHandler(this));
        mWebView.registerHandler("getAuactionId", new ConfirmPayIdBridgeHandler(this));
        mWebView.registerHandler("goPayment", new ConfirmPayPaymentBridgeHandler(this));
        mWebView.registerHandler("goAddr", new ConfirmPayAddressBridgeHandler(this));
    }
}
