/*
 * Creates a fresh BannerViewHolder, built with 0, each time the banner widget asks for a holder.
 */
package com.valtaro.com.ui.fragment;

import com.valtaro.com.ui.adapter.BannerViewHolder;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

class HomeBannerCreator implements MZHolderCreator<BannerViewHolder> {
    final HomeFragment fragment;

    HomeBannerCreator(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public BannerViewHolder createViewHolder() {
        return new BannerViewHolder(0);
    }
}
