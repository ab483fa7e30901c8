package com.valtaro.com.ui.activity;

import android.util.Log;

import com.valtaro.com.jsbridge.CallBackFunction;

/**
 * Writes every page reply to the error log under the tag callJsMethod.
 */
class SubjectLogHandler implements CallBackFunction {
    final SubjectDetailWebActivity activity;

    SubjectLogHandler(SubjectDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallBack(String s) {
        Log.e("callJsMethod", s);
    }
}
