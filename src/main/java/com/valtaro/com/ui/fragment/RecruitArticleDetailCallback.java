/*
 * Applies a fetched article detail to the matching item in the fragment's article list, copying
 * the like, collect, page view and share fields, then redraws the list. The loading indicator is
 * hidden on both success and error.
 */
package com.valtaro.com.ui.fragment;

import com.zhouyou.http.callback.SimpleCallBack;
import com.valtaro.com.entity.ArticleDetailEntity;
import com.valtaro.com.entity.ArticleEntity;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;


class RecruitArticleDetailCallback extends SimpleCallBack<String> {
  RecruitArticleDetailCallback(RecruitFragment fragment) {
    this.fragment = fragment;
  }

  final RecruitFragment fragment;

  @Override
  public void onError(ApiException e) {
    fragment.hideLoading();
  }

  @Override
  public void onSuccess(String s) {
    fragment.hideLoading();
    ArticleDetailEntity articleDetailEntity = JsonUtil.parseObject(s, ArticleDetailEntity.class);
    if (articleDetailEntity != null) {
      for (ArticleEntity articleEntity : fragment.articles) {
        // Only the first article with the same id is updated. If none matches, the list is still
        // redrawn with no change.
        if (articleEntity.getId() == articleDetailEntity.getId()) {
          articleEntity.setIs_like(articleDetailEntity.getIs_like());
          articleEntity.setLike(articleDetailEntity.getLike());
          articleEntity.setIs_collect(articleDetailEntity.getIs_collect());
          articleEntity.setPage_view(articleDetailEntity.getPage_view());
          articleEntity.setShare(articleDetailEntity.getShare());
          break;
        }
      }
      fragment.articleAdapter.notifyDataSetChanged();
    }
  }
}
