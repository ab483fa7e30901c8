/*
 * Item click listener that opens the tapped search result's article detail page by its id.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaro.com.entity.ArticleEntity;

class SearchArticleItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SearchArticleActivity activity;

    SearchArticleItemClickListener(SearchArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter holds ArticleEntity items; a null item ends the click with
        // nothing opened.
        ArticleEntity articleEntity = (ArticleEntity)adapter.getItem(position);

        if (null == articleEntity) {
            return;
        }

        ArticleDetailWebActivity.start(activity, articleEntity.getId());
    }
}
