/*
 * Ties the service tab strip to ServiceFragment: choosing a tab stores its index and reloads the
 * list, while tapping the current tab again does nothing.
 */
package com.valtaro.com.ui.fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

class TabSelectListener implements OnTabSelectListener {
  final ServiceFragment fragment;

  TabSelectListener(ServiceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabReselect(int position) {
  }

  /**
   * Records the selected tab position, then reloads the service list.
   */
  @Override
  public void onTabSelect(int position) {
    fragment.tabIndex = position;
    fragment.refreshServiceList();
  }
}
