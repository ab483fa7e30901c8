/*
 * Handles the reply to a collect or uncollect request for HomeFragment's current article. On
 * success it flips the article's collect flag, copies the flag to the article with the same id in
 * the other tab's list, and refreshes both adapters. On failure it hides loading and shows a
 * message chosen from the unchanged flag.
 */
package com.valtaro.com.ui.fragment;

import com.zhouyou.http.callback.SimpleCallBack;
import com.valtaro.com.R;
import com.valtaro.com.entity.ArticleEntity;
import com.valtaro.com.util.AppUtils;
import com.zhouyou.http.exception.ApiException;

class CollectCallback extends SimpleCallBack<String> {
    final HomeFragment fragment;

    CollectCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ApiException ex) {
        fragment.hideLoading();
        AppUtils.handleError(fragment.getAttachActivity(), ex,
                fragment.getString(fragment.article.getIs_collect() == 1
                        ? R.string.tips_collect_cancel_failed : R.string.tips_collect_failed));
    }

    @Override
    public void onSuccess(String s) {
        fragment.hideLoading();
        fragment.article.setIs_collect(fragment.article.getIs_collect() == 1 ? 0 : 1);

        // With currentTab 0 the latest adapter is only refreshed, and hotArticles is searched by
        // id, stopping at the first match. Any other tab does the reverse with latestArticles.
        if(fragment.currentTab == 0) {
            fragment.latestAdapter.notifyDataSetChanged();
            for(ArticleEntity articleEntity : fragment.hotArticles) {
                if(articleEntity.getId() == fragment.article.getId()) {
                    articleEntity.setIs_collect(fragment.article.getIs_collect());
                    break;
                }
            }
            fragment.hotAdapter.notifyDataSetChanged();
        } else {
            fragment.hotAdapter.notifyDataSetChanged();
            for(ArticleEntity articleEntity : fragment.latestArticles) {
                if(articleEntity.getId() == fragment.article.getId()) {
                    articleEntity.setIs_collect(fragment.article.getIs_collect());
                    break;
                }
            }
            fragment.latestAdapter.notifyDataSetChanged();
        }
    }
}
