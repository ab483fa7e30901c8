/*
 * Handles one page of article search results for SearchArticleActivity. The activity's page field
 * decides whether the reply replaces the list (page 1) or adds to it (later pages). Results build
 * up in activity.articles, which is then given to the adapter. The empty view and the refresh
 * layout are switched depending on whether that list is empty. Errors end the pull-to-refresh or
 * the load-more with a failure and hide the loading indicator.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import com.valtaro.com.R;
import com.valtaro.com.entity.ArticleEntity;
import com.valtaro.com.entity.ArticleListEntity;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

class SearchArticleCallback extends SimpleCallBack<String> {

    final SearchArticleActivity activity;

    SearchArticleCallback(SearchArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {

        AppUtils.handleError(activity, e, activity.getString(R.string.get_data_failed));

        // On page 1 a failure shows the empty view in place of the list. On later pages it only
        // ends the load-more, so the items already shown stay visible.
        if (activity.page == 1) {

            activity.vEmpty.setVisibility(View.VISIBLE);
            activity.smartRefresh.setVisibility(View.GONE);
            activity.smartRefresh.finishRefresh(false);

        } else {

            activity.smartRefresh.finishLoadMore(false);
        }

        activity.hideLoading();
    }

    @Override
    public void onSuccess(String t) {

        activity.hideLoading();

        try {

            // Parsing happens before the clear, so a parse failure on page 1 leaves the old items in
            // the list.
            ArticleListEntity entity = JsonUtil.parseObject(t, ArticleListEntity.class);

            // A null parse result throws NullPointerException here. The catch block below handles
            // that like a failed request.
            List<ArticleEntity> articles = entity.getData();

            if (activity.page == 1) {

                activity.smartRefresh.finishRefresh(true);
                activity.articles.clear();

            } else {

                activity.smartRefresh.finishLoadMore(true);
            }

            // A later page with no items marks the end: the footer view is added and load-more is
            // turned off. An empty page 1 does neither.
            if (!AppUtils.isEmpty(articles)) {
                activity.articles.addAll(articles);
            } else if (activity.page > 1) {
                activity.articleAdapter.addFooterView(activity.loadingView);
                activity.smartRefresh.setEnableLoadMore(false);
            }

            // This checks the whole list built so far, not just this reply. Example: 20 items from
            // earlier plus an empty page 3 still shows 20 items.
            if (AppUtils.isEmpty(activity.articles)) {

                activity.vEmpty.setVisibility(View.VISIBLE);
                activity.smartRefresh.setVisibility(View.GONE);

            } else {

                activity.vEmpty.setVisibility(View.GONE);
                activity.smartRefresh.setVisibility(View.VISIBLE);
                // The full list is handed over each time. Example: 20 existing items plus 10 from
                // page 2 gives the adapter 30.
                activity.articleAdapter.setNewData(activity.articles);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Handled as a failed request: page 1 shows the empty view, later pages keep theirs.
            if (activity.page == 1) {
                activity.vEmpty.setVisibility(View.VISIBLE);
                activity.smartRefresh.setVisibility(View.GONE);
                activity.smartRefresh.finishRefresh(false);
            } else {
                activity.smartRefresh.finishLoadMore(false);
            }
        }
    }
}
