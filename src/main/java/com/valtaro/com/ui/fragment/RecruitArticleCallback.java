/*
 * Handles one page of the recruit article list. Page 1 replaces the fragment's article list and
 * ends pull-to-refresh; later pages append and end load-more. It reads fragment.page, which the
 * refresh and load-more listeners set before requesting, so the value must still describe the
 * request when the reply arrives.
 */
package com.valtaro.com.ui.fragment;

import com.zhouyou.http.callback.SimpleCallBack;
import android.view.View;

import com.valtaro.com.entity.ArticleEntity;
import com.valtaro.com.entity.ArticleListEntity;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.List;


class RecruitArticleCallback extends SimpleCallBack<String> {
  RecruitArticleCallback(RecruitFragment fragment) {
    this.fragment = fragment;
  }

  final RecruitFragment fragment;

  @Override
  public void onError(ApiException e) {
    // A failed first page swaps the list for the empty view; a failed later page only ends
    // load-more and keeps the rows already shown.
    if (fragment.page == 1) {
      fragment.vEmpty.setVisibility(View.VISIBLE);
      fragment.smartRefresh.setVisibility(View.GONE);
      fragment.smartRefresh.finishRefresh(false);
    } else {
      fragment.smartRefresh.finishLoadMore(false);
    }
  }

  @Override
  public void onSuccess(String s) {
    try {
      ArticleListEntity articleListEntity = JsonUtil.parseObject(s, ArticleListEntity.class);
      // A null parse result throws here and is handled by the catch below.
      List<ArticleEntity> articleEntityList = articleListEntity.getData();
      if (fragment.page == 1) {
        fragment.smartRefresh.finishRefresh(true);
        fragment.articles.clear();
      } else {
        fragment.smartRefresh.finishLoadMore(true);
      }
      if (!AppUtils.isEmpty(articleEntityList)) {
        fragment.articles.addAll(articleEntityList);
      } else {
        // An empty later page marks the end of the list: a footer is added and load-more turned
        // off until a refresh turns it back on. An empty first page adds no footer.
        if (fragment.page > 1) {
          fragment.articleAdapter.addFooterView(fragment.emptyView);
          fragment.smartRefresh.setEnableLoadMore(false);
        }
      }
      // Visibility is decided by the whole accumulated list, so an empty page 1 shows the empty
      // view while an empty page 3 keeps the earlier rows visible.
      if (AppUtils.isEmpty(fragment.articles)) {
        fragment.vEmpty.setVisibility(View.VISIBLE);
        fragment.smartRefresh.setVisibility(View.GONE);
      } else {
        fragment.vEmpty.setVisibility(View.GONE);
        fragment.smartRefresh.setVisibility(View.VISIBLE);
        fragment.articleAdapter.setNewData(fragment.articles);
      }
    } catch (Exception e) {
      e.printStackTrace();
      // A parse failure is handled as a failed request: page 1 switches to the empty view, later
      // pages keep what is shown.
      if (fragment.page == 1) {
        fragment.vEmpty.setVisibility(View.VISIBLE);
        fragment.smartRefresh.setVisibility(View.GONE);
        fragment.smartRefresh.finishRefresh(false);
      } else {
        fragment.smartRefresh.finishLoadMore(false);
      }
    }
  }
}
