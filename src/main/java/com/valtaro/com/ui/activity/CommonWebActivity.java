/*
 * Loads the URL passed through start() into the inherited web view and registers a handler named
 * getToken that page scripts can call; the handler object receives this activity.
 */
package com.valtaro.com.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.valtaro.com.common.MyWebActivity;

public class CommonWebActivity extends MyWebActivity {

    private String url;

    public static void start(Context context, String url) {
        Intent intent = new Intent();
        intent.setClass(context, CommonWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // A missing extra gives null, which is handed straight to loadUrl.
        url = getIntent().getStringExtra("url");
        mWebView.loadUrl(url);
        mWebView.registerHandler("getToken", new CommonWebTokenBridgeHandler(this));
    }
}
