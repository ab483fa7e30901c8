/*
 * Shows the activity's WebView, loads the current tab, then sets loaded to true. An exception is
 * printed and skips the remaining steps, so loaded stays unchanged.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

class SubjectDetailShowRunnable implements Runnable {

    final SubjectDetailWebActivity activity;

    SubjectDetailShowRunnable(SubjectDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.webView.setVisibility(View.VISIBLE);
            activity.loadCurrentTab();
            activity.loaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
