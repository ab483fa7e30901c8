// Stand-in for the Weibo SDK (com.sina.weibo.sdk.auth.sso.SsoHandler). No Weibo app here: authorize
// answers on the main thread as the SDK does after the user agrees, with a fake uid and token.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;

public class SsoHandler {
    /** The uid Weibo gives this app's user. */
    public static String uid = "5000000001";

    public SsoHandler(Activity activity) {
    }

    public void authorize(final WbAuthListener listener) {
        // In this stub the answer is always success with the fixed uid, with no Weibo app and no
        // user choice, whereas the Weibo SDK first opens the Weibo app or a web sign-in page.
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(new Oauth2AccessToken(uid, "wb-token-" + uid)));
    }

    /** The answer is delivered directly, so no activity result is pending. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
