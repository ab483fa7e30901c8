/*
 * Web screen that loads the about-us page and answers that page's getToken bridge calls through
 * AboutUsTokenHandler. start opens it from a given Context with no extras.
 */
package com.valtaro.com.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.valtaro.com.common.MyWebActivity;
import com.valtaro.com.util.ApiUrls;

public class AboutUsWebActivity extends MyWebActivity {

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AboutUsWebActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        mWebView.loadUrl(ApiUrls.aboutUsUrl);
        mWebView.registerHandler("getToken", new AboutUsTokenHandler(this));
    }
}
