/*
 * Receives X5 web engine startup callbacks for MyApplication; it logs whether view initialization
 * succeeded and ignores core initialization.
 */
package com.valtaro.com.common;

import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

class WebInitCallback implements QbSdk.PreInitCallback {
    final MyApplication application;

    WebInitCallback(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onViewInitFinished(boolean result) {
        Log.d("app", " onViewInitFinished is " + result);
    }

    @Override
    public void onCoreInitFinished() {
    }
}
