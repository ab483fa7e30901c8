/*
 * Handles one page of the article list for the classified-article screen, using the activity's
 * page counter to tell a refresh (page 1) from a load-more. A first page replaces the list, later
 * pages append, and an empty later page ends paging. The empty view shows whenever the list ends
 * up empty. Network errors and parse failures both stop the refresh or load-more indicator with a
 * failed result.
 */
package com.valtaro.com.ui.activity;

import com.zhouyou.http.callback.SimpleCallBack;
import static com.valtaro.com.util.AppUtils.handleError;
import static com.valtaro.com.util.AppUtils.isEmpty;

import android.view.View;

import com.valtaro.com.R;
import com.valtaro.com.entity.ArticleEntity;
import com.valtaro.com.entity.ArticleListEntity;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.List;


class ArticleListCallback
        extends SimpleCallBack<String> {
    final ClassifiedArticleActivity activity;

    ArticleListCallback(ClassifiedArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException t) {
        // handle error
        handleError(activity, t, activity.getString(R.string.network_error_retry));
        // Only a failed first page shows the empty view; a later failure just stops load-more and
        // keeps the items already shown.
        if (activity.page == 1) {
            activity.vEmpty.setVisibility(View.VISIBLE);
            activity.smartRefresh.finishRefresh(false);
        }
        else {
            activity.smartRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void onSuccess(String s) {
        try {
            // parse articles
            ArticleListEntity articleList = JsonUtil.parseObject(s, ArticleListEntity.class);
            // A null parse result throws here and is handled by the catch below like a parse
            // failure.
            List<ArticleEntity> data = articleList.getData();
            if (activity.page == 1) {
                activity.smartRefresh.finishRefresh(true);
                // The list is cleared only once a first page has parsed, so a failed refresh
                // leaves the previous articles in the list.
                activity.articles.clear();
            }
            else {
                activity.smartRefresh.finishLoadMore(true);
            }
            // For example, page 3 returning no items adds the footer and disables load-more, while
            // an empty page 1 leaves the cleared list and shows the empty view.
            if (!isEmpty(data)) {
                activity.articles.addAll(data);
            }
            else if (activity.page > 1) {
                // no more data
                // 没有更多数据
                activity.adapter.addFooterView(activity.headerView);
                activity.smartRefresh.setEnableLoadMore(false);
            }
            if (isEmpty(activity.articles)) {
                activity.vEmpty.setVisibility(View.VISIBLE);
                activity.smartRefresh.setVisibility(View.GONE);
            }
            else {
                activity.vEmpty.setVisibility(View.GONE);
                activity.smartRefresh.setVisibility(View.VISIBLE);
                activity.adapter.setNewData(activity.articles);
            }
        }
        catch (Exception e) {
            // A parse failure is handled as a failed request: the first page switches to the empty
            // view, later pages keep their items.
            e.printStackTrace();
            if (activity.page == 1) {
                activity.vEmpty.setVisibility(View.VISIBLE);
                activity.smartRefresh.setVisibility(View.GONE);
                activity.smartRefresh.finishRefresh(false);
            }
            else {
                activity.smartRefresh.finishLoadMore(false);
            }
        }
    }
}
