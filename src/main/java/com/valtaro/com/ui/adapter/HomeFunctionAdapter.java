/*
 * Binds one home shortcut per ArticleClassEntity, with its name, its cover image and a width of
 * one fifth of the screen, so that five items fill a row.
 */
package com.valtaro.com.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valtaro.com.R;
import com.valtaro.com.entity.ArticleClassEntity;
import com.valtaro.com.util.DensityUtils;
import com.valtaro.com.image.ImageLoaderHelper;

import java.util.List;

public class
HomeFunctionAdapter extends BaseQuickAdapter<ArticleClassEntity, BaseViewHolder> {

    public HomeFunctionAdapter(List<ArticleClassEntity> data) {
        super(R.layout.item_list_home_function, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleClassEntity item) {

        helper.setText(R.id.tv, item.getName());

        ImageView ivCover = helper.getView(R.id.iv);
        ImageLoaderHelper.load(ivCover, item.getCover());

        LinearLayout vItem = helper.getView(R.id.vItem);
        // The cast needs the item's parent to be a RecyclerView, whose LayoutParams type this is.
        RecyclerView.LayoutParams vItemLayoutParams = (RecyclerView.LayoutParams) vItem.getLayoutParams();
        // Integer division: a 1080 px wide screen gives 216 px per item, and any remainder is
        // dropped.
        vItemLayoutParams.width = DensityUtils.getScreenWidth(mContext) / 5;
        vItem.setLayoutParams(vItemLayoutParams);
    }
}
