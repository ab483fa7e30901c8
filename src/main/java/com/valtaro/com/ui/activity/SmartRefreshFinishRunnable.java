/*
 * Triggers autoRefresh on the activity's smartRefresh, reached through the listener. Any exception
 * is printed and swallowed.
 */
package com.valtaro.com.ui.activity;

class SmartRefreshFinishRunnable implements Runnable {

    final ClassifiedArticleSwitchListener listener;

    SmartRefreshFinishRunnable(ClassifiedArticleSwitchListener listener) {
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
