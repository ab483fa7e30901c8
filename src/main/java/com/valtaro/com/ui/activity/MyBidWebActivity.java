/*
 * Loads the web page at ApiUrls.mySaleUrl and registers five bridge handlers the page can call:
 * token, payment, auction, confirm and address. The activity also takes EventBus events on the
 * main thread. A chosen address makes the page refresh, and a successful payment opens the order
 * detail screen and closes this one.
 */
package com.valtaro.com.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.valtaro.com.common.MyWebActivity;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.util.ApiUrls;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBidWebActivity extends MyWebActivity {

    public static void launch(Context context) {

        Intent intent = new Intent();
        intent.setClass(context, MyBidWebActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

        mWebView.loadUrl(ApiUrls.mySaleUrl);

        mWebView.registerHandler("getToken", new MyBidTokenHandler(this));

        mWebView.registerHandler("goPayment", new MyBidPaymentHandler(this));

        mWebView.registerHandler("goAuaction", new MyBidAuctionHandler(this));

        mWebView.registerHandler("goConfirm", new BidConfirmPayBridgeHandler(this));

        mWebView.registerHandler("goAddr", new AddressOpenBridgeHandler(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusProcess(MessageEvent event) {

        switch (event.getTag()) {

            case SELECT_ADDRESS:
                // Calls the page's own refresh handler with an empty argument, so the page reloads
                // and shows the address the user just picked.
                mWebView.callHandler("refresh", "", new NoOpMyBidBridgeCallback(this));
                break;

            case PAY_SUCCESS:
                // The event data is unboxed as an Integer, so any other type throws
                // ClassCastException and a null value throws NullPointerException.
                int bidId = (int) event.getData();
                OrderDetailWebActivity.launch(this, bidId);
                // Closing here means that pressing back on the order detail screen does not come
                // back to this list.
                finish();
                break;
        }
    }
}
