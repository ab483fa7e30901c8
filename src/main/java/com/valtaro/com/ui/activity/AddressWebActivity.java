/*
 * Web screen for the address-management page. It starts the page load, then registers two bridge
 * handlers, getToken and clickRefresh, and start opens it from a given Context.
 */
package com.valtaro.com.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.valtaro.com.common.MyWebActivity;
import com.valtaro.com.util.ApiUrls;

public class AddressWebActivity extends MyWebActivity {

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AddressWebActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        mWebView.loadUrl(ApiUrls.addrManageUrl);
        mWebView.registerHandler("getToken", new AddressTokenHandler(this));
        mWebView.registerHandler("clickRefresh", new AddressSelectHandler(this));
    }
}
