/*
 * Opens the article detail screen by the captured article's id when any image in a feed row's grid
 * is tapped; which image was tapped does not matter, and the adapter supplies the context.
 */
package com.valtaro.com.ui.adapter;

import android.view.View;

import com.valtaro.com.entity.ArticleEntity;
import com.valtaro.com.ui.activity.ArticleDetailWebActivity;
import com.valtaro.com.widget.MultiImageView;

class HomeInfoImageClickListener implements MultiImageView.OnItemClickListener {

    final HomeInfoAdapter adapter;
    final ArticleEntity entity;

    HomeInfoImageClickListener(HomeInfoAdapter adapter, ArticleEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onItemClick(View view, int position) {
        ArticleDetailWebActivity.start(adapter.mContext, entity.getId());
    }
}
