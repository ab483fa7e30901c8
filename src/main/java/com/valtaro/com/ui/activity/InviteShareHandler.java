/*
 * Parses share data from the integral web page into the activity's shareEntity field. A logged-out
 * user is then sent to the welcome screen, while a logged-in user gets the share popup at the
 * bottom of the parent view.
 */
package com.valtaro.com.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;

import com.valtaro.com.entity.bridge.InviteShareEntity;
import com.valtaro.com.jsbridge.BridgeHandler;
import com.valtaro.com.jsbridge.Callback;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.PrefStore;

class InviteShareHandler implements BridgeHandler {
    final IntegralGainWebActivity activity;

    InviteShareHandler(IntegralGainWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, Callback callback) {
        if (!TextUtils.isEmpty(data)) {
            try {
                // The result is stored on the activity, replacing any earlier entity even when it
                // is null; a null result then stops with no popup and no login screen.
                activity.shareEntity = JsonUtil.parseObject(data, InviteShareEntity.class);

                if (activity.shareEntity == null) {
                    return;
                }
                // 未登录则进行登录
                if (TextUtils.isEmpty(PrefStore.getToken())) {
                    Intent intent = new Intent();
                    intent.setClass(activity, WelcomeActivity.class);
                    // False tells WelcomeActivity not to jump onward after login; when the extra
                    // is absent, WelcomeActivity reads true.
                    intent.putExtra("IS_LOGIN_GO_TO", false);
                    activity.startActivity(intent);
                } else {
                    // 分享
                    activity.sharePopup.showAtLocation(activity.vParent, Gravity.BOTTOM, 0, 0);
                }
            } catch (Exception e) {
            }
        }
    }
}
