// Plain stand-in for Umeng analytics' com.umeng.analytics.MobclickAgent (the served jar cannot load on the JVM, see UMConfigure):
// page start/stop reports are dropped.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
