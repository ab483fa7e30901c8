package com.valtaro.com.ui.fragment;

import com.flyco.tablayout.a.b_2;

class TabSelectListener implements b_2 {
  final ServiceFragment fragment;

  TabSelectListener(ServiceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(int position) {
  }

  /**
   * Records the selected tab position, then reloads the service list.
   */
  @Override
  public void b(int position) {
    fragment.tabIndex = position;
    fragment.refreshServiceList();
  }
}
