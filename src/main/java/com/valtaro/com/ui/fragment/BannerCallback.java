/*
 * Feeds HomeFragment's banner from the server reply; request errors do nothing.
 */
package com.valtaro.com.ui.fragment;

import com.valtaro.com.entity.BannerEntity;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

/**
 * Hands the recommended banners to the home banner. Failed requests and parse errors leave it as it is.
 */
class BannerCallback extends SimpleCallBack<String> {
    final HomeFragment fragment;

    BannerCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ApiException e) {
    }

    @Override
    public void onSuccess(String s) {
        // Any exception thrown while parsing or inside showBanners is caught and printed, so a bad
        // reply cannot crash this callback.
        try {
            List<BannerEntity> banners = JsonUtil.parseList(s, BannerEntity.class);
            fragment.showBanners(banners);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
