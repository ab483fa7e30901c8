// Stand-in for the Weibo SDK (com.sina.weibo.sdk.share.WbShareHandler). No Weibo app here: a share
// keeps the message it was handed (lastMessage); doResultIntent reads Weibo's answer code
// (_weibo_resp_errcode: 0 done, 1 cancelled, other failed) as the SDK does.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    public static WeiboMultiMessage lastMessage;

    public WbShareHandler(Activity activity) {
    }

    public boolean registerApp() {
        return true;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        // In this stub the message is only kept, whereas the Weibo SDK hands it to the Weibo app,
        // which later answers through doResultIntent.
        lastMessage = message;
    }

    public void doResultIntent(Intent data, WbShareCallback callback) {
        int code = data == null ? 2 : data.getIntExtra("_weibo_resp_errcode", 2);
        if (code == 0) callback.onWbShareSuccess();
        else if (code == 1) callback.onWbShareCancel();
        else callback.onWbShareFail();
    }
}
