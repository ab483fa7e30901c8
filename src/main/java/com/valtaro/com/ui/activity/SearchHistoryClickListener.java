/*
 * Handles a tap on a search-history row in SearchArticleActivity. It copies the keyword into the
 * search box, swaps the history view for the results list and runs the search.
 */
package com.valtaro.com.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaro.com.entity.SearchHistoryEntity;

class SearchHistoryClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SearchArticleActivity activity;

    SearchHistoryClickListener(SearchArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SearchHistoryEntity item = (SearchHistoryEntity) adapter.getItem(position);
        // Rows with a null entity or an empty keyword are ignored.
        if (null != item && !TextUtils.isEmpty(item.getKeyword())) {
            activity.etKeyword.setText(item.getKeyword());
            // Places the cursor after the inserted keyword.
            activity.etKeyword.setSelection(item.getKeyword().length());
            activity.showLoading();
            activity.vSearchHistory.setVisibility(View.GONE);
            activity.smartRefresh.setVisibility(View.VISIBLE);
            activity.search();
        }
    }
}
