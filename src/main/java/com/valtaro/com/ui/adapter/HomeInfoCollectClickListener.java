/*
 * Passes the row's article to onCollect on the adapter's action listener when the collect icon is
 * tapped; with no listener set, the tap is ignored.
 */
package com.valtaro.com.ui.adapter;

import android.view.View;

import com.valtaro.com.entity.ArticleEntity;

class HomeInfoCollectClickListener implements View.OnClickListener {

    final HomeInfoAdapter adapter;
    final ArticleEntity entity;

    HomeInfoCollectClickListener(HomeInfoAdapter adapter, ArticleEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null)
            adapter.listener.onCollect(entity);
    }
}
