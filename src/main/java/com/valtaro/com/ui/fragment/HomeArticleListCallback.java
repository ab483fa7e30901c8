/*
 * Handles replies for HomeFragment's latest-articles list, sharing latestPage, refreshLatest,
 * latestArticles and the refresh layout with it. The refresh or load-more animation is ended to
 * match the page, then the list is rebuilt and handed to latestAdapter.
 */
package com.valtaro.com.ui.fragment;

import com.valtaro.com.entity.ArticleEntity;
import com.valtaro.com.entity.ArticleListEntity;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Loads latestPage of the latest list: page 1 (or a flagged refresh) replaces the list, later pages
 * append. A loaded first page tells MainActivity that the home data is there.
 */
class HomeArticleListCallback extends SimpleCallBack<String> {
    final HomeFragment fragment;

    HomeArticleListCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ApiException e) {
        // On failure only the spinner is stopped, with a false result; the list and latestPage are
        // not touched here, so a retry asks for the same page.
        if (fragment.latestPage == 1) {
            fragment.smartRefresh.finishRefresh(false);
        } else {
            fragment.smartRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void onSuccess(String s) {
        ArticleListEntity entity = JsonUtil.parseObject(s, ArticleListEntity.class);
        List<ArticleEntity> list = entity == null ? null : entity.getData();
        // refreshLatest forces replace mode even on a later page. For example, latestPage 3 with
        // the flag set clears the list, ends the refresh animation rather than load-more, then
        // resets the flag.
        if (fragment.latestPage == 1 || fragment.refreshLatest) {
            fragment.smartRefresh.finishRefresh(true);
            fragment.latestArticles.clear();
            fragment.refreshLatest = false;
        } else {
            fragment.smartRefresh.finishLoadMore(true);
        }
        if (!AppUtils.isEmpty(list)) {
            fragment.latestArticles.addAll(list);
        } else {
            // An empty page ends the list: the empty view shows as a footer until the next refresh.
            fragment.latestAdapter.addFooterView(fragment.emptyViewLatest);
            fragment.smartRefresh.setEnableLoadMore(false);
        }
        fragment.latestAdapter.setNewData(fragment.latestArticles);
        // The home-loaded event follows page 1 only, not a flagged refresh of a later page.
        if (fragment.latestPage == 1) {
            EventBus.getDefault().post(new MessageEvent<>(EventTag.HOME_DATA_LOADED));
        }
    }
}
