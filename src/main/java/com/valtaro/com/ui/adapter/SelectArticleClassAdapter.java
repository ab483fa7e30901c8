/*
 * Lists article classes by name and marks one as selected by enabling its text view, tracking the
 * choice as a position index.
 */
package com.valtaro.com.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtaro.com.R;
import com.valtaro.com.entity.ArticleClassEntity;

import java.util.List;

public class SelectArticleClassAdapter extends BaseQuickAdapter<ArticleClassEntity, BaseViewHolder> {

    private int selectedPosition = -1;

    public SelectArticleClassAdapter(List<ArticleClassEntity> data) {
        super(R.layout.item_select_article_class, data);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; rows change only when they are rebound, so callers must refresh the
     * adapter afterwards.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleClassEntity item) {
        helper.setText(R.id.txt_select_article_class, item.getName());
        // With selectedPosition at 2, only the row at adapter position 2 is enabled; the default
        // of -1 leaves bound rows disabled.
        helper.setEnabled(R.id.txt_select_article_class, selectedPosition == helper.getAdapterPosition());
    }
}
