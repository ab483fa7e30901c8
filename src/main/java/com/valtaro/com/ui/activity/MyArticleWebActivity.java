/*
 * Shows the user's article list in a web view and registers three bridge handlers: getToken,
 * goArticle and goPublish. start opens the screen with a plain intent that carries no extras.
 * loadArticle fetches one article by id from articleShowPath.
 */
package com.valtaro.com.ui.activity;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;
import android.content.Context;
import android.content.Intent;

import com.valtaro.com.common.MyWebActivity;
import com.valtaro.com.util.ApiUrls;

public class MyArticleWebActivity extends MyWebActivity {

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MyArticleWebActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        mWebView.loadUrl(ApiUrls.myArticleUrl);
        mWebView.registerHandler("getToken", new MyArticleTokenHandler(this));
        mWebView.registerHandler("goArticle", new MyArticleDetailHandler(this));
        mWebView.registerHandler("goPublish", new MyArticleOpenHandler(this));
    }

    /**
     * Sends the id as a decimal string, so 42 goes out as "42". showLoading runs first, and
     * MyArticleDetailCallback handles the reply.
     */
    final void loadArticle(int articleId) {
        showLoading();

        GetRequest builder = EasyHttp.get(ApiUrls.articleShowPath);
        builder.params("id", String.valueOf(articleId));
        builder.execute(new MyArticleDetailCallback(this));
    }
}
