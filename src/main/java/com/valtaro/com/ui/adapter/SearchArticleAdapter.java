/*
 * Binds an article to a search result row: title, relative creation time and page views, plus
 * source and author text when those objects exist.
 */
package com.valtaro.com.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtaro.com.R;
import com.valtaro.com.util.DateUtil;
import com.valtaro.com.entity.ArticleClassEntity;
import com.valtaro.com.entity.ArticleEntity;
import com.valtaro.com.entity.UserEntity;

import java.util.List;

public class SearchArticleAdapter extends BaseQuickAdapter<ArticleEntity, BaseViewHolder> {

    public SearchArticleAdapter(List<ArticleEntity> data) {
        super(R.layout.item_article_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleEntity item) {
        UserEntity user = item.getUser();
        ArticleClassEntity classX = item.getClassX();
        helper.setText(R.id.txt_title, item.getTitle())
                .setText(R.id.txt_time, DateUtil.formatRelativeTime(item.getCreated_at()))
                .setText(R.id.txt_read_count, mContext.getString(R.string.reading_volume, item.getPage_view()));
        // When classX or user is null, the matching view keeps whatever text it already holds.
        if (classX != null)
            helper.setText(R.id.txt_item_article_search_source, classX.getName());
        if (user != null)
            helper.setText(R.id.txt_nick_name, user.getNick_name());
    }
}
