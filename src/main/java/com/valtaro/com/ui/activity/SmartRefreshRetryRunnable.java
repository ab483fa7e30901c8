/*
 * Triggers autoRefresh on the activity's smartRefresh through the listener, and prints and
 * swallows any exception it raises.
 */
package com.valtaro.com.ui.activity;

class SmartRefreshRetryRunnable implements Runnable {

    final ClassifiedArticleSwitchListener listener;

    SmartRefreshRetryRunnable(ClassifiedArticleSwitchListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            listener.activity.smartRefresh.autoRefresh();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
