/*
 * Loads ApiUrls.myThumbsUrl in the web view and registers bridge handlers for the login token and
 * for opening an article. Each time back is pressed, it posts an event asking the home screen data
 * to refresh.
 */
package com.valtaro.com.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.valtaro.com.common.MyWebActivity;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.util.ApiUrls;

import org.greenrobot.eventbus.EventBus;

public class MyLikeWebActivity extends MyWebActivity {

    public static void launch(Context context) {

        Intent intent = new Intent();
        intent.setClass(context, MyLikeWebActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

        mWebView.loadUrl(ApiUrls.myThumbsUrl);

        mWebView.registerHandler("getToken", new MyLikeGetTokenHandler(this));

        mWebView.registerHandler("goArticle", new MyLikeArticleHandler(this));
    }

    @Override
    public void onBackPressed() {

        // The event is posted before super.onBackPressed, so REFRESH_HOME_DATA goes out while this
        // screen is still open, and it is sent on every back press.
        EventBus.getDefault().post(new MessageEvent(EventTag.REFRESH_HOME_DATA));
        super.onBackPressed();
    }
}
