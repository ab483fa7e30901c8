package com.valtaro.com.ui.fragment;

import com.valtaro.com.entity.BannerEntity;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import c.i.a.d.e_2;

/**
 * Passes the parsed banner list to the fragment; parse errors are only printed and failed requests
 * ignored.
 */
class RecruitBannerCallback extends e_2<String> {
  RecruitBannerCallback(RecruitFragment fragment) {
    this.fragment = fragment;
  }

  final RecruitFragment fragment;

  @Override
  public void a(ApiException e) {

  }

  @Override
  public void a(String s) {
    try {
      List<BannerEntity> banners = JsonUtil.parseList(s, BannerEntity.class);
      fragment.setBanners(banners);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
