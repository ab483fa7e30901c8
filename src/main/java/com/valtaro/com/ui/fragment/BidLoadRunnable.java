/*
 * Runs when the web page is ready: it shows the web view, refreshes the bid list, then marks the
 * page loaded.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;

class BidLoadRunnable implements Runnable {
  final BidFragment fragment;

  BidLoadRunnable(BidFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    try {
      if (fragment.webView != null) {
        fragment.webView.setVisibility(View.VISIBLE);
      }
      fragment.refreshBidList();
      // Set last, so the flag stays false if the refresh throws.
      fragment.webLoaded = true;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
