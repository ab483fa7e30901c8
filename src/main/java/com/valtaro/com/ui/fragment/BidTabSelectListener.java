package com.valtaro.com.ui.fragment;

import com.flyco.tablayout.a.b_2;

class BidTabSelectListener implements b_2 {
  final BidFragment fragment;

  BidTabSelectListener(BidFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(int position) {

  }

  /**
   * Records the selected tab position, then reloads the bid list.
   */
  @Override
  public void b(int position) {
    fragment.tabIndex = position;
    fragment.refreshBidList();
  }
}
