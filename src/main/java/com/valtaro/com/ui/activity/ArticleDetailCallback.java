/*
 * Receives one article's detail as a JSON string and copies its like, collect, view and share
 * figures onto the matching entry in the activity's article list, then redraws the list. Loading
 * is hidden on both success and error, and an error changes nothing else.
 */
package com.valtaro.com.ui.activity;

import com.zhouyou.http.callback.SimpleCallBack;
import com.valtaro.com.entity.ArticleDetailEntity;
import com.valtaro.com.entity.ArticleEntity;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;


class ArticleDetailCallback
        extends SimpleCallBack<String> {
    final ClassifiedArticleActivity activity;

    ArticleDetailCallback(ClassifiedArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiException t) {
        activity.hideLoading();
    }

    @Override
    public void onSuccess(String s) {
        activity.hideLoading();
        ArticleDetailEntity detail = JsonUtil.parseObject(s, ArticleDetailEntity.class);
        // A null parse result skips both the update and the redraw.
        if (detail != null) {
            // update the matching article in the list
            for (ArticleEntity articleEntity : activity.articles) {
                // Only the first article with the same id is updated because of the break, and the
                // list is redrawn even when no article matched.
                if (articleEntity.getId() == detail.getId()) {
                    articleEntity.setIs_like(detail.getIs_like());
                    articleEntity.setLike(detail.getLike());
                    articleEntity.setIs_collect(detail.getIs_collect());
                    articleEntity.setPage_view(detail.getPage_view());
                    articleEntity.setShare(detail.getShare());
                    break;
                }
            }
            activity.adapter.notifyDataSetChanged();
        }
    }
}
