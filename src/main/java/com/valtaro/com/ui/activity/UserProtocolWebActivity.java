/*
 * Web activity that shows the user protocol page. start launches it from any context, and initData
 * loads the protocol URL and registers a getToken bridge handler the page can call.
 */
package com.valtaro.com.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.valtaro.com.common.MyWebActivity;
import com.valtaro.com.util.ApiUrls;

/**
 * 用户协议
 */
public class UserProtocolWebActivity extends MyWebActivity {

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, UserProtocolWebActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        mWebView.loadUrl(ApiUrls.userProtocolUrl);
        mWebView.registerHandler("getToken", new UserProtocolTokenHandler(this));
    }
}
