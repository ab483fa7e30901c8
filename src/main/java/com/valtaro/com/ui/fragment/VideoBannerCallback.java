/*
 * Parses the video tab's banner JSON into a list and passes it to fragment.setBanners. On a
 * request error or a parse exception setBanners is not called, so the banners shown before stay as
 * they were; a parse exception is only printed.
 */
package com.valtaro.com.ui.fragment;

import com.zhouyou.http.callback.SimpleCallBack;
import com.valtaro.com.entity.BannerEntity;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

class VideoBannerCallback extends SimpleCallBack<String> {
    final VideoFragment fragment;

    VideoBannerCallback(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ApiException e) {
    }

    @Override
    public void onSuccess(String response) {
        try {
            List<BannerEntity> list = JsonUtil.parseList(response, BannerEntity.class);
            fragment.setBanners(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
