package com.valtaro.com.ui.fragment;

import com.valtaro.com.entity.BannerEntity;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

/**
 * Hands the parsed banner list to the fragment. Request failures and parse errors leave the
 * current banners as they are.
 */
class VideoBannerCallback extends c.i.a.d.e_2<String> {
    final VideoFragment fragment;

    VideoBannerCallback(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(ApiException e) {
    }

    @Override
    public void a(String response) {
        try {
            List<BannerEntity> list = JsonUtil.parseList(response, BannerEntity.class);
            fragment.setBanners(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
