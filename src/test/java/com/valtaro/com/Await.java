/*
 * A test helper that polls a condition, draining the main looper between checks, and fails the
 * test if the condition never holds.
 */
package com.valtaro.com;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Waits for the app's background work (HTTP on OkHttp threads) to reach the main looper. */
public final class Await {
    private Await() {
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // 800 rounds of 25 ms give about 20 seconds before it gives up.
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}
