/*
 * Parses the article class list from the server reply and gives it to HomeFragment's
 * functionAdapter. Request errors are ignored, which leaves the adapter's current data in place.
 */
package com.valtaro.com.ui.fragment;

import com.valtaro.com.entity.ArticleClassEntity;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

/**
 * Fills the row of article classes on the home screen.
 */
class ArticleClassCallback extends SimpleCallBack<String> {
    final HomeFragment fragment;

    ArticleClassCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ApiException e) {
    }

    @Override
    public void onSuccess(String s) {
        List<ArticleClassEntity> classes = JsonUtil.parseList(s, ArticleClassEntity.class);
        // The parsed list goes in unchecked, null included, replacing whatever the adapter held.
        fragment.functionAdapter.setNewData(classes);
    }
}
