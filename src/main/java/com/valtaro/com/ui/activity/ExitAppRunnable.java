/*
 * Calls finishAll on the shared ActivityStack and then ends the whole process with System.exit(0).
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.util.ActivityStack;

class ExitAppRunnable implements Runnable {

    final MainActivity activity;

    ExitAppRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityStack.getInstance().finishAll();
        System.exit(0);
    }
}
