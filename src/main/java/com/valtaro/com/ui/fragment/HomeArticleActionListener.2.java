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
    if (TextUtils.isEmpty(PrefStore.getToken())) {
      fragment.startActivity(WelcomeActivity.class);
      return;
    }
    // The entity goes on the fragment first because collectArticle and likeArticle take no
    // argument.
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
    // Sharing needs no login.
    fragment.article = entity;
    fragment.showShareDialog();
  }
}
