/*
 * Stores the selected tab position on the fragment, then refreshes the bid list in that order.
 * Reselecting the current tab does nothing.
 */
package com.valtaro.com.ui.fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

class BidTabSelectListener implements OnTabSelectListener {
  final BidFragment fragment;

  BidTabSelectListener(BidFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabReselect(int position) {

  }

  @Override
  public void onTabSelect(int position) {
    fragment.tabIndex = position;
    fragment.refreshBidList();
  }
}
