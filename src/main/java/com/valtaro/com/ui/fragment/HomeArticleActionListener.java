/*
 * Sends article actions from the home list adapter back into HomeFragment. Each action first
 * stores the chosen article in the fragment's shared article field, then calls the fragment method
 * that acts on it. Collect and like check for a login token before doing this; share does not.
 */
package com.valtaro.com.ui.fragment;

import android.text.TextUtils;

import com.valtaro.com.entity.ArticleEntity;
import com.valtaro.com.ui.activity.WelcomeActivity;
import com.valtaro.com.ui.adapter.HomeInfoAdapter;
import com.valtaro.com.util.PrefStore;

class HomeArticleActionListener implements HomeInfoAdapter.OnArticleActionListener {
    final HomeFragment fragment;

    HomeArticleActionListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCollect(ArticleEntity entity) {
        // Collect and like need a login. With no stored token the user is sent to WelcomeActivity
        // and the fragment's article field is left unchanged.
        if (TextUtils.isEmpty(PrefStore.getToken())) {
            fragment.startActivity(WelcomeActivity.class);
            return;
        }
        fragment.article = entity;
        fragment.collectArticle();
    }

    @Override
    public void onLike(ArticleEntity entity) {
        if (TextUtils.isEmpty(PrefStore.getToken())) {
            fragment.startActivity(WelcomeActivity.class);
            return;
        }
        fragment.article = entity;
        fragment.likeArticle();
    }

    @Override
    public void onShare(ArticleEntity entity) {
        // Share skips the token check, but the article is still stored before the dialog opens, as
        // it is for collect and like.
        fragment.article = entity;
        fragment.showShareDialog();
    }
}
