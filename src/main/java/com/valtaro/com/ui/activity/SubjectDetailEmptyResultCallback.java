/*
 * Bridge callback for the subject-detail screen that ignores whatever value the page returns.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.jsbridge.Callback;

class
SubjectDetailEmptyResultCallback implements Callback {

    final SubjectDetailWebActivity activity;

    SubjectDetailEmptyResultCallback(SubjectDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(String returnValue) {

    }
}
