/*
 * Handles one page of the video tab's article list. The fragment's page field decides the mode:
 * page 1 replaces fragment.articles and ends the refresh, while later pages append and end the
 * load-more. An empty later page adds the end footer and turns load-more off. The empty view
 * replaces the list whenever no articles have been collected.
 */
package com.valtaro.com.ui.fragment;

import com.zhouyou.http.callback.SimpleCallBack;
import android.view.View;

import com.valtaro.com.entity.ArticleEntity;
import com.valtaro.com.entity.ArticleListEntity;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

class VideoArticleCallback extends SimpleCallBack<String> {
    final VideoFragment fragment;

    VideoArticleCallback(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ApiException e) {
        // A failed first page hides the list behind the empty view; a failed later page keeps the
        // rows already shown.
        if (fragment.page == 1) {
            fragment.vEmpty.setVisibility(View.VISIBLE);
            fragment.smartRefresh.setVisibility(View.GONE);
            fragment.smartRefresh.finishRefresh(false);
        } else {
            fragment.smartRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void onSuccess(String response) {
        try {
            ArticleListEntity entity = JsonUtil.parseObject(response, ArticleListEntity.class);
            // A null parse result makes getData throw, and the catch below treats that like a
            // failed request.
            List<ArticleEntity> list = entity.getData();
            if (fragment.page == 1) {
                fragment.smartRefresh.finishRefresh(true);
                // Clearing only on page 1 means a refresh replaces the list while load-more adds
                // to it.
                fragment.articles.clear();
            } else {
                fragment.smartRefresh.finishLoadMore(true);
            }
            if (!AppUtils.isEmpty(list)) {
                fragment.articles.addAll(list);
            } else if (fragment.page > 1) {
                fragment.articleAdapter.addFooterView(fragment.emptyView);
                fragment.smartRefresh.setEnableLoadMore(false);
            }

            // Visibility is decided from all collected articles rather than this page alone, so an
            // empty later page still shows the list.
            if (AppUtils.isEmpty(fragment.articles)) {
                fragment.vEmpty.setVisibility(View.VISIBLE);
                fragment.smartRefresh.setVisibility(View.GONE);
            } else {
                fragment.vEmpty.setVisibility(View.GONE);
                fragment.smartRefresh.setVisibility(View.VISIBLE);
                // setNewData is given the same articles list on every call.
                fragment.articleAdapter.setNewData(fragment.articles);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Handled as a failed request: page 1 shows the empty view, later pages keep theirs.
            if (fragment.page == 1) {
                fragment.vEmpty.setVisibility(View.VISIBLE);
                fragment.smartRefresh.setVisibility(View.GONE);
                fragment.smartRefresh.finishRefresh(false);
            } else {
                fragment.smartRefresh.finishLoadMore(false);
            }
        }
    }
}
