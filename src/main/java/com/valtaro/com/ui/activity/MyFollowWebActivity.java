/*
 * Loads ApiUrls.myFollowUrl in the web view and registers bridge handlers for the login token and
 * for opening shop and support pages. There is no launch helper.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.common.MyWebActivity;
import com.valtaro.com.util.ApiUrls;

public class MyFollowWebActivity extends MyWebActivity {

    @Override
    protected void initData() {

        mWebView.loadUrl(ApiUrls.myFollowUrl);

        mWebView.registerHandler("getToken", new MyFollowGetTokenHandler(this));

        mWebView.registerHandler("goShop", new GoodShopHandler(this));

        mWebView.registerHandler("goSupport", new MyFollowSupportHandler(this));
    }
}
