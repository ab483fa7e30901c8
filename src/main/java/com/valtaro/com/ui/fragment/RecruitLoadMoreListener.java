package com.valtaro.com.ui.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.b.b_2;

class RecruitLoadMoreListener implements b_2 {
  final RecruitFragment fragment;

  RecruitLoadMoreListener(RecruitFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void b(RefreshLayout refreshLayout) {
    // Moves to the next page; the refresh listener resets it to 1.
    fragment.page += 1;
    fragment.requestPage();
  }
}
