/*
 * Handles a tap on a banner image by passing the context and banner entity captured at bind time
 * to JumpHelper.jump, so each page opens its own banner's target.
 */
package com.valtaro.com.ui.adapter;

import android.content.Context;
import android.view.View;

import com.valtaro.com.entity.BannerEntity;
import com.valtaro.com.util.JumpHelper;

class BannerClickListener implements View.OnClickListener {

    final BannerViewHolder holder;
    final Context context;
    final BannerEntity bannerEntity;

    BannerClickListener(BannerViewHolder bannerViewHolder, Context context, BannerEntity bannerEntity) {
        this.holder = bannerViewHolder;
        this.context = context;
        this.bannerEntity = bannerEntity;
    }

    @Override
    public void onClick(View v) {
        JumpHelper.jump(context, bannerEntity);
    }
}
