/*
 * Item click listener for home articles that starts the article detail screen with the tapped
 * article's id.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaro.com.entity.ArticleEntity;
import com.valtaro.com.ui.activity.ArticleDetailWebActivity;

class HomeArticleItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final HomeFragment fragment;

  HomeArticleItemClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The cast requires ArticleEntity items in the adapter; a null item returns early instead of
    // navigating.
    ArticleEntity articleEntity = (ArticleEntity) adapter.getItem(position);
    if (articleEntity == null) {
      return;
    }
    ArticleDetailWebActivity.start(fragment.getAttachActivity(), articleEntity.getId());
  }
}
