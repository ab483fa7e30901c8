/*
 * Opens the article detail screen for the captured article when any image in a MultiImageView grid
 * is tapped; the tapped view and position are ignored, and the context comes from the adapter.
 */
package com.valtaro.com.ui.adapter;

import android.view.View;

import com.valtaro.com.entity.ArticleEntity;
import com.valtaro.com.ui.activity.ArticleDetailWebActivity;
import com.valtaro.com.widget.MultiImageView;

class ClassifiedArticleImageClickListener implements MultiImageView.OnItemClickListener {

    final ClassifiedArticleAdapter adapter;
    final ArticleEntity entity;

    ClassifiedArticleImageClickListener(ClassifiedArticleAdapter adapter, ArticleEntity
            entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onItemClick(View view, int position) {
        ArticleDetailWebActivity.start(adapter.mContext, entity.getId());
    }
}
