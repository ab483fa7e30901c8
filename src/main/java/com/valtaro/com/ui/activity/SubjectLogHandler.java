/*
 * Bridge callback that writes each reply from a JavaScript call to the error log under the tag
 * callJsMethod. Nothing else is done with the reply.
 */
package com.valtaro.com.ui.activity;

import android.util.Log;

import com.valtaro.com.jsbridge.Callback;

class SubjectLogHandler implements Callback {
    final SubjectDetailWebActivity activity;

    SubjectLogHandler(SubjectDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(String s) {
        Log.e("callJsMethod", s);
    }
}
