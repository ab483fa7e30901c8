/*
 * JavaScript bridge callback that ignores whatever the page sends back, for calls whose reply
 * needs no handling.
 */
package com.valtaro.com.ui.fragment;

import com.valtaro.com.jsbridge.Callback;

class BidEmptyJsCallback implements Callback {
  final BidFragment fragment;

  BidEmptyJsCallback(BidFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(String data) {
  }
}
