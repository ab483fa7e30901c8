/*
 * Posted work that reveals ServiceFragment's web view, loads the service list into it and then
 * sets needRefresh.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;

/**
 * Shows the loaded page and asks it for the list; from then on REFRESH_SERVICE_DATA reloads it.
 */
class ServiceWebViewRunnable implements Runnable {
  final ServiceFragment fragment;

  ServiceWebViewRunnable(ServiceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    try {
      if (fragment.webView != null) {
        fragment.webView.setVisibility(View.VISIBLE);
      }
      fragment.refreshServiceList();
      // This is set only after refreshServiceList returns; if that call throws, needRefresh keeps
      // its previous value.
      fragment.needRefresh = true;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
