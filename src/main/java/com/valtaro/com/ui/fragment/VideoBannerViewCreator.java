/*
 * Supplies the banner widget with view holders for the video fragment; each call returns a new
 * BannerViewHolder built with 0.
 */
package com.valtaro.com.ui.fragment;

import com.valtaro.com.ui.adapter.BannerViewHolder;

class VideoBannerViewCreator implements com.zhouwei.mzbanner.holder.MZHolderCreator<BannerViewHolder> {
    final VideoFragment fragment;

    VideoBannerViewCreator(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public BannerViewHolder createViewHolder() {
        return new BannerViewHolder(0);
    }
}
