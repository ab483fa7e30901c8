/*
 * Opens the classified article screen when a category item on the home page is tapped. It passes
 * the tapped position, its entity and the whole category list from the fragment's functionAdapter.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaro.com.entity.ArticleClassEntity;
import com.valtaro.com.ui.activity.ClassifiedArticleActivity;

import java.util.ArrayList;

class HomeClassItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomeFragment fragment;

    HomeClassItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ArticleClassEntity entity = (ArticleClassEntity) adapter.getItem(position);
        // A null item ends the tap without navigating. The cast on the list requires
        // functionAdapter's data to be an ArrayList; any other List type throws
        // ClassCastException.
        if (entity != null) {
            ClassifiedArticleActivity.start(fragment.getAttachActivity(), position, entity, (ArrayList<ArticleClassEntity>) fragment.functionAdapter.getData());
        }
    }
}
