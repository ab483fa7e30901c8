/*
 * Merges fresh counters for one article into the video list. Loading ends on either outcome; on
 * success the detail JSON is parsed and its values are copied onto the listed article with the
 * same id, and then the adapter redraws.
 */
package com.valtaro.com.ui.fragment;

import com.zhouyou.http.callback.SimpleCallBack;
import com.valtaro.com.entity.ArticleDetailEntity;
import com.valtaro.com.entity.ArticleEntity;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;

class VideoArticleDetailCallback extends SimpleCallBack<String> {
    final VideoFragment fragment;

    VideoArticleDetailCallback(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ApiException e) {
        fragment.hideLoading();
    }

    @Override
    public void onSuccess(String response) {
        fragment.hideLoading();
        ArticleDetailEntity entity = JsonUtil.parseObject(response, ArticleDetailEntity.class);
        // A null parse result skips both the update and the redraw.
        if (entity != null) {
            for (ArticleEntity article : fragment.articles) {
                // Only the first article with a matching id is updated; the loop then stops.
                if (article.getId() != entity.getId()) {
                    continue;
                }
                // Like state, like count, collect state, page views and share count are copied;
                // the article's other fields keep their list values.
                article.setIs_like(entity.getIs_like());
                article.setLike(entity.getLike());
                article.setIs_collect(entity.getIs_collect());
                article.setPage_view(entity.getPage_view());
                article.setShare(entity.getShare());
                break;
            }
            // The adapter is notified even when no article matched, which redraws the list with
            // unchanged data.
            fragment.articleAdapter.notifyDataSetChanged();
        }
    }
}
