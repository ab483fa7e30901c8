/*
 * Web screen that loads the integral detail page and registers three bridge handlers the page
 * calls by name.
 */
package com.valtaro.com.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.valtaro.com.common.MyWebActivity;
import com.valtaro.com.util.ApiUrls;

public class IntegralDetailWebActivity extends MyWebActivity {
    /**
     * Builds an explicit intent for this class and starts it from the given context.
     */
    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, IntegralDetailWebActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        mWebView.loadUrl(ApiUrls.serverIntegralDetailUrl);

        // Each handler gets this activity, and the string names are the ones the page script must
        // use.
        mWebView.registerHandler("getToken", new IntegralDetailTokenHandler(this));
        mWebView.registerHandler("goIngegralDetail", new IntegralDetailRefreshHandler(this));
        mWebView.registerHandler("goIntegralGain", new IntegralDetailGainHandler(this));
    }
}
