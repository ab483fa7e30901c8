/*
 * Opens the article detail page when an item in VideoFragment's list is clicked, passing that
 * article's id.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaro.com.entity.ArticleEntity;
import com.valtaro.com.ui.activity.ArticleDetailWebActivity;

class ArticleItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final VideoFragment fragment;

    ArticleItemClickListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ArticleEntity articleEntity = (ArticleEntity) adapter.getItem(position);
        // A null item is ignored, so no detail page is started for it.
        if(articleEntity == null) {
            return;
        }
        ArticleDetailWebActivity.start(fragment.getAttachActivity(), articleEntity.getId());
    }
}
