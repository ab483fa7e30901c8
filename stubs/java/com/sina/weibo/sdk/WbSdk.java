// Stand-in for the Weibo SDK (com.sina.weibo.sdk.WbSdk): nothing to set up here.
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {
    /**
     * This body is empty in this stub, while the Weibo SDK sets itself up from the given AuthInfo
     * here.
     */
    public static void install(Context context, AuthInfo info) {
    }
}
