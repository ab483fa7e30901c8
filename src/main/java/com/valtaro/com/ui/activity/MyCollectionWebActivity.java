/*
 * Loads ApiUrls.myCollectionUrl in the web view and registers handlers for the token and for
 * opening articles, auctions, support pages and shops. Each time back is pressed, it posts an
 * event asking the home screen data to refresh.
 */
package com.valtaro.com.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.valtaro.com.common.MyWebActivity;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.util.ApiUrls;

import org.greenrobot.eventbus.EventBus;

public class MyCollectionWebActivity extends MyWebActivity {

    public static void launch(Context context) {

        Intent intent = new Intent();
        intent.setClass(context, MyCollectionWebActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

        mWebView.loadUrl(ApiUrls.myCollectionUrl);

        mWebView.registerHandler("getToken", new MyCollectionTokenBridgeHandler(this));

        mWebView.registerHandler("goArticle", new CollectionArticleBridgeHandler(this));

        mWebView.registerHandler("goAuaction", new MyCollectionAuctionBridgeHandler(this));

        mWebView.registerHandler("goSupport", new MyCollectionSupportBridgeHandler(this));

        mWebView.registerHandler("goShop", new MyCollectionShopBridgeHandler(this));
    }

    @Override
    public void onBackPressed() {

        // The event is posted before super.onBackPressed, so subscribers get REFRESH_HOME_DATA
        // while this screen is still open. The event goes out on every back press, even when
        // nothing changed.
        EventBus.getDefault().post(new MessageEvent(EventTag.REFRESH_HOME_DATA));
        super.onBackPressed();
    }
}
