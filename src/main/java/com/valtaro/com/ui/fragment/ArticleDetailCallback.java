/*
 * Refreshes one article's counters after its detail is fetched for HomeFragment. The detail is
 * parsed, then the update helper patches the latest list and the hot list in turn, each followed
 * by its adapter's notifyDataSetChanged. The loading indicator is hidden on both outcomes, and a
 * failure or a null parse changes no list.
 */
package com.valtaro.com.ui.fragment;

import com.valtaro.com.entity.ArticleDetailEntity;
import com.valtaro.com.entity.ArticleEntity;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

/**
 * Copies one reloaded article's counters onto its first match, by id, in the latest and in the hot list.
 */
class ArticleDetailCallback extends SimpleCallBack<String> {
    final HomeFragment fragment;

    ArticleDetailCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ApiException e) {
        fragment.hideLoading();
    }

    @Override
    public void onSuccess(String s) {
        fragment.hideLoading();
        ArticleDetailEntity detail = JsonUtil.parseObject(s, ArticleDetailEntity.class);
        if (detail != null) {
            update(fragment.latestArticles, detail);
            fragment.latestAdapter.notifyDataSetChanged();
            update(fragment.hotArticles, detail);
            fragment.hotAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Linear scan by id. Because of the break, only the first match is changed, and a list without
     * the id is left as it is. Example: an id found at index 3 of latest and at index 0 of hot
     * gets the same like, collect, view and share values in both.
     */
    private static void update(List<ArticleEntity> list, ArticleDetailEntity detail) {
        for (ArticleEntity entity : list) {
            if (entity.getId() == detail.getId()) {
                entity.setIs_like(detail.getIs_like());
                entity.setLike(detail.getLike());
                entity.setIs_collect(detail.getIs_collect());
                entity.setPage_view(detail.getPage_view());
                entity.setShare(detail.getShare());
                break;
            }
        }
    }
}
