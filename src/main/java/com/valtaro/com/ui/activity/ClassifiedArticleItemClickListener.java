/*
 * Item-click listener for the classified article list that opens ArticleDetailWebActivity for the
 * tapped ArticleEntity's id.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaro.com.entity.ArticleEntity;

class ClassifiedArticleItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ClassifiedArticleActivity activity;

    ClassifiedArticleItemClickListener(ClassifiedArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapters, View view, int position) {
        // The cast assumes the adapter holds ArticleEntity items; a null item for the position
        // makes the tap do nothing.
        ArticleEntity articleEntity = (ArticleEntity) adapters.getItem(position);
        if (articleEntity == null) {
            return;
        }
        ArticleDetailWebActivity.start(activity, articleEntity.getId());
    }
}
