/*
 * Supplies the banner view with a new holder on each request, each built with the constant 0.
 */
package com.valtaro.com.ui.fragment;

import com.valtaro.com.ui.adapter.BannerViewHolder;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

class RecruitBannerCreator implements MZHolderCreator<BannerViewHolder> {
  final RecruitFragment fragment;

  RecruitBannerCreator(RecruitFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public BannerViewHolder createViewHolder() {
    return new BannerViewHolder(0);
  }
}
