package com.valtaro.com.ui.fragment;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class RecruitRefreshListener implements d_2 {
  final RecruitFragment fragment;

  RecruitRefreshListener(RecruitFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(j refreshLayout) {
    // Pull-to-refresh restarts at page 1 and removes the end-of-list footer before requesting
    // again.
    fragment.page = 1;
    fragment.articleAdapter.removeAllFooterView();
    fragment.smartRefresh.h(true);
    fragment.requestRecommend();
    fragment.requestPage();
  }
}
