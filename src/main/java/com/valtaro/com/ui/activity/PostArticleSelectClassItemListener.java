/*
 * Marks the tapped row as selected in the activity's class adapter. It then redraws the whole list
 * so the row that was selected before can update as well.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PostArticleSelectClassItemListener implements BaseQuickAdapter.OnItemClickListener {
    final PostArticleSelectClassActivity activity;
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.activity.adapter.setSelectedPosition(position);
        this.activity.adapter.notifyDataSetChanged();
    }
    PostArticleSelectClassItemListener(PostArticleSelectClassActivity activity) {
        this.activity = activity;
    }
}
