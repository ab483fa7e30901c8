/*
 * Handles replies for HomeFragment's hot list, using hotPage, refreshHot, hotArticles and the
 * shared smartRefresh layout. Unlike the latest-list handler, it posts no event after the first
 * page.
 */
package com.valtaro.com.ui.fragment;

import com.valtaro.com.entity.ArticleEntity;
import com.valtaro.com.entity.ArticleListEntity;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

/**
 * Loads hotPage of the hot list: page 1 (or a flagged refresh) replaces the list, later pages append.
 */
class HotArticleListCallback extends SimpleCallBack<String> {
    final HomeFragment fragment;

    HotArticleListCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ApiException e) {
        // A failed request only stops the matching animation with false: the refresh animation on
        // page 1, load-more otherwise.
        if (fragment.hotPage == 1) {
            fragment.smartRefresh.finishRefresh(false);
        } else {
            fragment.smartRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void onSuccess(String s) {
        ArticleListEntity entity = JsonUtil.parseObject(s, ArticleListEntity.class);
        List<ArticleEntity> list = entity == null ? null : entity.getData();
        // With refreshHot set, for example on hotPage 2, the list is cleared and the flag reset,
        // so the reply replaces the list rather than extending it.
        if (fragment.hotPage == 1 || fragment.refreshHot) {
            fragment.smartRefresh.finishRefresh(true);
            fragment.hotArticles.clear();
            fragment.refreshHot = false;
        } else {
            fragment.smartRefresh.finishLoadMore(true);
        }
        if (!AppUtils.isEmpty(list)) {
            fragment.hotArticles.addAll(list);
        } else {
            // An empty page ends the list: the empty view shows as a footer until the next refresh.
            fragment.hotAdapter.addFooterView(fragment.emptyViewHot);
            fragment.smartRefresh.setEnableLoadMore(false);
        }
        fragment.hotAdapter.setNewData(fragment.hotArticles);
    }
}
