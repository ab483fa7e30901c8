/*
 * Loads the feedback page in the shared web activity and exposes two bridge handlers to it:
 * getToken for the login token and goMine.
 */
package com.valtaro.com.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.valtaro.com.common.MyWebActivity;
import com.valtaro.com.util.ApiUrls;

public class FeedbackWebActivity extends MyWebActivity {

    /**
     * Uses an explicit intent with no extras, so the activity needs nothing from its caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, FeedbackWebActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        mWebView.loadUrl(ApiUrls.feedBackUrl);

        mWebView.registerHandler("getToken", new FeedbackGetTokenHandler(this));
        mWebView.registerHandler("goMine", new FeedbackSettingHandler(this));
    }
}
