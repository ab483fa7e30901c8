// Plain stand-in for Umeng's com.umeng.commonsdk.UMConfigure. The served com.umeng.umsdk:common
// 9.8.9 (which also holds MobclickAgent) was tried under Robolectric: its classes fail the JVM's
// bytecode verifier ("Expecting a stackmap frame"), being built for Android only. Analytics is a
// remote service and is not rebuilt: set-up does nothing.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
