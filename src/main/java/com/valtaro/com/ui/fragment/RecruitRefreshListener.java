/*
 * Pull-to-refresh resets paging to page 1, removes the end-of-list footer and turns load-more back
 * on. It then requests the recommendations and the first page again.
 */
package com.valtaro.com.ui.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class RecruitRefreshListener implements OnRefreshListener {
  final RecruitFragment fragment;

  RecruitRefreshListener(RecruitFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    fragment.page = 1;
    fragment.articleAdapter.removeAllFooterView();
    fragment.smartRefresh.setEnableLoadMore(true);
    fragment.requestRecommend();
    fragment.requestPage();
  }
}
