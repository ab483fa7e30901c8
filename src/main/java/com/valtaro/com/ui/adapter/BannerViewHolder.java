/*
 * Supplies banner pages to the MZBanner carousel. createView inflates a page and keeps a reference
 * to its rounded image view. onBind then loads the entity's picture into that view and attaches a
 * click listener for that entity. Because onBind writes to the field that createView sets,
 * createView must run first on the same holder.
 */
package com.valtaro.com.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valtaro.com.R;
import com.valtaro.com.entity.BannerEntity;
import com.valtaro.com.image.ImageLoaderHelper;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class BannerViewHolder implements MZViewHolder<BannerEntity> {

    private RoundedImageView imageView;

    private int viewType;

    public BannerViewHolder(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
        imageView = (RoundedImageView) view.findViewById(R.id.iv_item_banner);
        // Type 1 uses a different banner layout
        if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_banner_half, null);
            imageView = (RoundedImageView) view.findViewById(R.id.iv_item_banner);
        }
        return view;
    }

    @Override
    public void onBind(Context context, int position, BannerEntity data) {
        String image = data.getPicture();
        ImageLoaderHelper.load(context, imageView, image);
        imageView.setOnClickListener(new BannerClickListener(this, context, data));
    }
}
