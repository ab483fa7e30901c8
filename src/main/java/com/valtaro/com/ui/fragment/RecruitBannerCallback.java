/*
 * Parses the banner list response and passes it to the fragment. Errors and parse failures are
 * swallowed, so setBanners is not called and the existing banners stay.
 */
package com.valtaro.com.ui.fragment;

import com.zhouyou.http.callback.SimpleCallBack;
import com.valtaro.com.entity.BannerEntity;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.List;


class RecruitBannerCallback extends SimpleCallBack<String> {
  RecruitBannerCallback(RecruitFragment fragment) {
    this.fragment = fragment;
  }

  final RecruitFragment fragment;

  @Override
  public void onError(ApiException e) {

  }

  @Override
  public void onSuccess(String s) {
    try {
      List<BannerEntity> banners = JsonUtil.parseList(s, BannerEntity.class);
      fragment.setBanners(banners);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
