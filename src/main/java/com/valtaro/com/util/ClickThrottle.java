/*
 * Reports whether a click comes too soon after the previous one, using one shared pair of
 * timestamps.
 */
package com.valtaro.com.util;

import android.os.SystemClock;

public final class ClickThrottle {
    private static final long[] clickTimestamps = new long[2];

    public static boolean isDoubleClick() {
        return isRapidClick(1500);
    }

    public static boolean isRapidClick(int interval) {
        // Drops the oldest time and stores now, so clickTimestamps[0] holds the previous click;
        // with 1500 ms, clicks at 1000 and 2000 report true.
        System.arraycopy(clickTimestamps, 1, clickTimestamps, 0, clickTimestamps.length - 1);
        clickTimestamps[clickTimestamps.length - 1] = SystemClock.uptimeMillis();
        return clickTimestamps[0] >= SystemClock.uptimeMillis() - interval;
    }
}
