/*
 * A bridge callback for page calls whose reply the fragment does not need; call does nothing with
 * the data it receives, null included.
 */
package com.valtaro.com.ui.fragment;

import com.valtaro.com.jsbridge.Callback;

/**
 * Discards whatever the page returns.
 */
class NoOpJsCallback implements Callback {
  final ServiceFragment fragment;

  NoOpJsCallback(ServiceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(String data) {
  }
}
