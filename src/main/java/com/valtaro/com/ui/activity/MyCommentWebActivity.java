/*
 * Loads ApiUrls.myCommentsUrl in the web view and registers two bridge handlers the page can call:
 * one for the login token and one for opening an article. launch starts the screen with no extras.
 */
package com.valtaro.com.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.valtaro.com.common.MyWebActivity;
import com.valtaro.com.util.ApiUrls;

public class MyCommentWebActivity extends MyWebActivity {

    public static void launch(Context context) {

        Intent intent = new Intent();
        intent.setClass(context, MyCommentWebActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

        mWebView.loadUrl(ApiUrls.myCommentsUrl);

        mWebView.registerHandler("getToken", new MyCommentTokenBridgeHandler(this));

        mWebView.registerHandler("goArticle", new MyCommentArticleBridgeHandler(this));
    }
}
