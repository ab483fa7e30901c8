/*
 * Shows an auction's time left in a TextView, ticking once a second by reposting itself on a
 * Handler.
 */
package com.valtaro.com.util;

import android.os.Handler;
import android.widget.TextView;

public class AuctionCountdown implements Runnable {
    Handler handler;
    public TextView countdownView;
    public long remainingMillis;

    public AuctionCountdown(Handler handler, TextView countdownView, long remainingMillis) {
        this.handler = handler;
        this.countdownView = countdownView;
        this.remainingMillis = remainingMillis;
    }

    @Override
    public void run() {
        if (this.remainingMillis > 0) {
            // Example: 3,725,000 ms is 3725 s and 62 min, shown as 1时2分5秒.
            long seconds = this.remainingMillis / 1000;
            long minutes = seconds / 60;
            this.countdownView.setText(SpanHelper.formatDuration((minutes / 60) + "时" + (minutes % 60) + "分" + (seconds % 60) + "秒"));
        } else {
            this.countdownView.setText("竞拍截止");
        }
        // Counts posts, not the clock; it reschedules on every run, including after zero, until
        // removed from the handler.
        this.remainingMillis -= 1000;
        this.handler.postDelayed(this, 1000L);
    }
}
