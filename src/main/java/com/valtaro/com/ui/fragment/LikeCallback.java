/*
 * Handles the reply to a like or unlike request for HomeFragment's current article. Success flips
 * is_like, moves the like count by one in the same direction, and copies both values to the
 * article with the same id in the other tab's list. Both adapters are then refreshed. Failure
 * leaves the state alone and picks its message from the current flag, where 1 means an unlike was
 * being attempted.
 */
package com.valtaro.com.ui.fragment;

import com.zhouyou.http.callback.SimpleCallBack;
import com.valtaro.com.R;
import com.valtaro.com.entity.ArticleEntity;
import com.valtaro.com.util.AppUtils;
import com.zhouyou.http.exception.ApiException;

class LikeCallback extends SimpleCallBack<String> {
    final HomeFragment fragment;

    LikeCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ApiException ex) {
        fragment.hideLoading();
        AppUtils.handleError(fragment.getAttachActivity(), ex,
                fragment.getString(fragment.article.getIs_like() == 1
                        ? R.string.tips_like_cancel_failed : R.string.tips_like_failed));
    }

    @Override
    public void onSuccess(String s) {
        fragment.hideLoading();
        // Example: like 5 with is_like 0 becomes is_like 1 and like 6; a second success brings it
        // back to 0 and 5.
        fragment.article.setIs_like(fragment.article.getIs_like() == 1 ? 0 : 1);
        if(fragment.article.getIs_like() == 1){
            fragment.article.setLike(fragment.article.getLike() + 1);
        } else {
            fragment.article.setLike(fragment.article.getLike() - 1);
        }

        // Tab 0 refreshes the latest adapter directly and updates the first id match in
        // hotArticles. Any other tab does the reverse with latestArticles.
        if(fragment.currentTab == 0) {
            fragment.latestAdapter.notifyDataSetChanged();
            for(ArticleEntity articleEntity : fragment.hotArticles) {
                if(articleEntity.getId() == fragment.article.getId()) {
                    articleEntity.setIs_like(fragment.article.getIs_like());
                    articleEntity.setLike(fragment.article.getLike());
                    break;
                }
            }
            fragment.hotAdapter.notifyDataSetChanged();
        } else {
            fragment.hotAdapter.notifyDataSetChanged();
            for(ArticleEntity articleEntity : fragment.latestArticles) {
                if(articleEntity.getId() == fragment.article.getId()) {
                    articleEntity.setIs_like(fragment.article.getIs_like());
                    articleEntity.setLike(fragment.article.getLike());
                    break;
                }
            }
            fragment.latestAdapter.notifyDataSetChanged();
        }
    }
}
