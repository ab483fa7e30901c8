package com.valtaro.com.ui.fragment;

import com.valtaro.com.entity.ArticleDetailEntity;
import com.valtaro.com.entity.ArticleEntity;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;

import c.i.a.d.e_2;

class RecruitArticleDetailCallback extends e_2<String> {
  RecruitArticleDetailCallback(RecruitFragment fragment) {
    this.fragment = fragment;
  }

  final RecruitFragment fragment;

  @Override
  public void a(ApiException e) {
    // Both outcomes dismiss the loading indicator.
    fragment.hideLoading();
  }

  @Override
  public void a(String s) {
    fragment.hideLoading();
    ArticleDetailEntity articleDetailEntity = JsonUtil.parseObject(s, ArticleDetailEntity.class);
    if (articleDetailEntity != null) {
      // Copies refreshed counters onto the first article with the same id; with no match nothing
      // changes, but the adapter still redraws.
      for (ArticleEntity articleEntity : fragment.articles) {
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
