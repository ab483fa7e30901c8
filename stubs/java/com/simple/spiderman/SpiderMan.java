// Stand-in for the crash viewer SpiderMan, com.simple.spiderman.SpiderMan (not served): init(context)
// installs an uncaught-exception handler that logs the crash, then hands it on as before.
package com.simple.spiderman;

import android.content.Context;
import android.util.Log;

public final class SpiderMan {

    private SpiderMan() {
    }

    public static void init(Context context) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (previous instanceof Handler) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(new Handler(previous));
    }

    private static final class Handler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous;

        Handler(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            // In this stub the crash is only logged and then passed on, whereas the SpiderMan
            // library opens a screen showing the crash details.
            Log.e("SpiderMan", "crash in " + t.getName(), e);
            if (previous != null) {
                previous.uncaughtException(t, e);
            }
        }
    }
}
