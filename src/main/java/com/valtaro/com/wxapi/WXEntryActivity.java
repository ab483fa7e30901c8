/*
 * The entry activity the WeChat SDK opens with its reply. onCreate passes the intent to the SDK,
 * which calls onReq or onResp on this object, and then the activity finishes. Sign-in replies
 * become EventBus events for whatever is subscribed, and other replies are ignored.
 */
package com.valtaro.com.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.valtaro.com.entity.WXUserEntity;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat hands its answers here. A sign-in answer goes to the welcome screen as WEIXIN_LOGIN_SUCCESS
 * with the WeChat user (its open id is the id the server knows the user by), or as
 * WEIXIN_LOGIN_STOP when the user did not agree.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only sign-in responses are handled; share results and any other response types fall
        // through untouched.
        if (resp instanceof SendAuth.Resp) {
            // Any other error code, such as a denial or a cancel by the user, is reported as a
            // stop event that carries no user.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                WXUserEntity user = new WXUserEntity();
                user.setOpenID(resp.openId);
                user.setUnionid(resp.openId);
                // Posted on the default bus, so only subscribers registered there, such as the
                // welcome screen, receive it.
                EventBus.getDefault().post(new MessageEvent<>(EventTag.WEIXIN_LOGIN_SUCCESS, user));
            } else {
                EventBus.getDefault().post(new MessageEvent<>(EventTag.WEIXIN_LOGIN_STOP));
            }
        }
    }
}
