package com.valtaro.com.ui.activity;

import com.valtaro.com.common.MyWebActivity;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.util.ApiUrls;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads ApiUrls.myMessageUrl in the web view and registers handlers for the token and for opening
 * articles, shops, support pages and auctions. It then posts a NEW_MESSAGE event.
 */
public class MyMessageWebActivity extends MyWebActivity {

    @Override
    protected void initData() {

        mWebView.loadUrl(ApiUrls.myMessageUrl);

        mWebView.registerHandler("getToken", new MyMessageGetTokenHandler(this));

        mWebView.registerHandler("goArticle", new MyMessageArticleHandler(this));

        mWebView.registerHandler("goShop", new MyMessageShopJumpHandler(this));

        mWebView.registerHandler("goSupport", new MyMessageSupportJumpHandler(this));

        mWebView.registerHandler("goAuaction", new GoAuctionHandler(this));

        // This is posted each time initData runs, after the handlers are registered, so
        // subscribers hear about it whenever this screen is set up.
        EventBus.getDefault().post(new MessageEvent(EventTag.NEW_MESSAGE));
    }
}
