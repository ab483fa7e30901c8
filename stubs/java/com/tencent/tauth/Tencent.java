// Stand-in for the QQ open SDK (com.tencent.tauth.Tencent). No QQ app here: login answers as the SDK
// does after the user agrees (a JSON with a fake openid and token), a share keeps the message it was
// handed (lastShare) and answers complete; answers arrive on the main thread.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    /** The open id QQ gives this app's user. */
    public static String openId = "QQ0000000000000000000000000000A1";
    /** The last share parameters handed to shareToQQ / shareToQzone. */
    public static Bundle lastShare;

    private final String appId;
    private String accessToken;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isSessionValid() {
        return accessToken != null;
    }

    /**
     * The activity and scope are not used, no authorization screen opens and the token is always
     * "qq-token-" followed by the app id, while the SDK opens QQ or a web login page and answers
     * only after the user decides.
     */
    public int login(Activity activity, String scope, final IUiListener listener) {
        final JSONObject answer = new JSONObject();
        try {
            accessToken = "qq-token-" + appId;
            answer.put("ret", 0).put("openid", openId).put("access_token", accessToken).put("expires_in", 7776000);
        } catch (JSONException ignored) {
        }
        post(listener, answer);
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        lastShare = params;
        post(listener, new JSONObject());
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        lastShare = params;
        post(listener, new JSONObject());
    }

    /** Answers of this stand-in are delivered directly, so no activity result is pending. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private static void post(final IUiListener listener, final Object answer) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(answer));
    }
}
