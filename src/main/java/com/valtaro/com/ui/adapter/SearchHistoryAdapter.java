/*
 * Shows each saved search entry as one row holding its keyword; the row uses item_search_history,
 * and no click handling is set here.
 */
package com.valtaro.com.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtaro.com.R;
import com.valtaro.com.entity.SearchHistoryEntity;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<SearchHistoryEntity, BaseViewHolder> {

    public SearchHistoryAdapter(List<SearchHistoryEntity> data) {
        super(R.layout.item_search_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistoryEntity item) {
        helper.setText(R.id.txt_search_history, item.getKeyword());
    }
}
