/*
 * On a load-more gesture, advances the fragment's page counter and requests that page. The article
 * callback treats any page above 1 as an append.
 */
package com.valtaro.com.ui.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class RecruitLoadMoreListener implements OnLoadMoreListener {
  final RecruitFragment fragment;

  RecruitLoadMoreListener(RecruitFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    fragment.page += 1;
    fragment.requestPage();
  }
}
