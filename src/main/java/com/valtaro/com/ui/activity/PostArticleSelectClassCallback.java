/*
 * Loads the article class list for the post-article screen. On success it ends the
 * pull-to-refresh, caches the raw JSON in PrefStore and replaces the activity's classList with the
 * parsed entries plus a fixed "other" entry. It then pushes the list to the adapter. On error it
 * ends the refresh as failed and shows an error message.
 */
package com.valtaro.com.ui.activity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valtaro.com.R;
import com.valtaro.com.entity.ArticleClassEntity;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;
import com.zhouyou.http.exception.ApiException;

import com.zhouyou.http.callback.SimpleCallBack;

import java.util.List;

class
PostArticleSelectClassCallback extends SimpleCallBack<String> {

    final PostArticleSelectClassActivity activity;

    PostArticleSelectClassCallback(PostArticleSelectClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {

        SmartRefreshLayout smartLayout = activity.smartLayout;
        // The refresh is only finished when smartLayout exists.
        if (smartLayout != null) {
            smartLayout.finishRefresh(false);
        }

        AppUtils.handleError(activity, e, activity.getString(R.string.str_request_failed));
    }

    @Override
    public void onSuccess(String response) {

        SmartRefreshLayout smartLayout = activity.smartLayout;
        if (smartLayout != null) {
            smartLayout.finishRefresh(true);
        }

        List<ArticleClassEntity> classList = JsonUtil.parseList(response, ArticleClassEntity.class);
        // An empty result returns early, leaving the cache and the current list untouched.
        if (AppUtils.isEmpty(classList)) {
            return;
        }

        PrefStore.putString("post_article_class_cache", response);

        activity.classList.clear();
        activity.classList.addAll(classList);

        // The extra entry always goes last, with id 1 and an empty cover; e.g. 4 classes from the
        // server give 5 rows.
        ArticleClassEntity other = new ArticleClassEntity();
        other.setCover("");
        other.setId(1);
        other.setName(activity.getString(R.string.str_post_article_class_title_other));
        activity.classList.add(other);

        activity.adapter.setNewData(activity.classList);
    }
}
