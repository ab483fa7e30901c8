/*
 * Callback that writes each reply from a JavaScript call to the error log under the callJsMethod
 * tag.
 */
package com.valtaro.com.ui.fragment;

import android.util.Log;

import com.valtaro.com.jsbridge.Callback;

class BidJsLogCallback implements Callback {
  final BidFragment fragment;

  BidJsLogCallback(BidFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(String data) {
    Log.e("callJsMethod", data);
  }
}
