/*
 * Reply sink for JavaScript calls made by ServiceFragment; the reply is only logged.
 */
package com.valtaro.com.ui.fragment;

import android.util.Log;

import com.valtaro.com.jsbridge.Callback;

/**
 * Logs whatever the page returns, at error level, under "callJsMethod".
 */
class JsLogCallback implements Callback {
  final ServiceFragment fragment;

  JsLogCallback(ServiceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(String data) {
    Log.e("callJsMethod", data);
  }
}
