/*
 * Activity-result callback for PostArticleActivity. On RESULT_OK it takes the "KEYWORD" extra as
 * the article keywords and then submits, as a new article when articleDetail is null and as an
 * edit otherwise.
 */
package com.valtaro.com.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.hjq.base.BaseActivity;

class PostArticleResultHandler implements BaseActivity.ActivityCallback {
    final PostArticleActivity activity;

    PostArticleResultHandler(PostArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // When no result data comes back, the earlier keywords stay in place and the article is
        // still submitted.
        if (data != null) {
            activity.keywords = data.getStringExtra("KEYWORD");
        }
        if (activity.articleDetail == null) {
            activity.submitNewArticle();
        } else {
            activity.submitEditedArticle();
        }
    }
}
