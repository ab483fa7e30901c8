package com.valtaro.com.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.valtaro.com.common.MyWebActivity;
import com.valtaro.com.util.ApiUrls;

public class MyArticleWebActivity extends MyWebActivity {

    /**
     * Starts with a bare intent, with no extras or flags.
     */
    public static void start(Context c) {
        Intent intent = new Intent();
        intent.setClass(c, MyArticleWebActivity.class);
        c.startActivity(intent);
    }

    @Override
    protected void initViews() {
        mWebView.loadUrl(ApiUrls.myArticleUrl);
        mWebView.a("getToken", new MyArticleTokenHandler(this));
        mWebView.a("goArticle", new MyArticleDetailHandler(this));
        mWebView.a("goPublish", new MyArticleOpenHandler(this));
    }

    /**
     * Sends the id as a decimal string, so 42 goes out as "42". attachPresenter runs first, and
     * MyArticleDetailCallback handles the reply.
     */
    final void loadArticle(int i) {
        attachPresenter();

        com.zhouyou.http.request.b_2 builder = c.i.a.a_2.a(ApiUrls.articleShowPath);
        builder.b("id", String.valueOf(i));
        ((com.zhouyou.http.request.f) builder)
                .a(new MyArticleDetailCallback(this));
    }
}
