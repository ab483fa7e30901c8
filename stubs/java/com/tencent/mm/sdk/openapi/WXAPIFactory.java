// Stand-in for the WeChat open SDK (com.tencent.mm.sdk.openapi.WXAPIFactory). The WeChat app is
// played here: a request is answered as WeChat does, by opening <app package>.wxapi.WXEntryActivity
// with the answer in the intent (sign-in: a code and a fake open id; share: done, the message kept in
// lastMessage). handleIntent reads that answer back for the app's handler.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public class WXAPIFactory {
    /** The open id WeChat gives this app's user. */
    public static String openId = "oWX0000000000000000000000000A1";
    /** The last message handed to WeChat for sharing. */
    public static SendMessageToWX.Req lastMessage;

    public static IWXAPI createWXAPI(final Context context, final String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                // This is always true in this stub, whereas the WeChat SDK checks whether the
                // WeChat app is installed.
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // In this stub every sign-in or share is answered at once with ERR_OK, with no
                // WeChat app and no user choice, whereas the real SDK hands the request to WeChat,
                // which opens WXEntryActivity later with the user's real answer.
                Intent answer = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_OK)
                        .putExtra("_wxapi_baseresp_transaction", req.transaction)
                        .putExtra("_wxapi_baseresp_openId", openId);
                if (req instanceof SendAuth.Req) {
                    answer.putExtra("_wxapi_command_type", 1).putExtra("_wxapi_sendauth_resp_token", "wx-code-" + appId)
                            .putExtra("_wxapi_sendauth_resp_state", ((SendAuth.Req) req).state);
                } else if (req instanceof SendMessageToWX.Req) {
                    lastMessage = (SendMessageToWX.Req) req;
                    answer.putExtra("_wxapi_command_type", 2);
                } else {
                    return false;
                }
                context.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                int type = intent == null ? 0 : intent.getIntExtra("_wxapi_command_type", 0);
                BaseResp resp;
                if (type == 1) {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra("_wxapi_sendauth_resp_token");
                    auth.state = intent.getStringExtra("_wxapi_sendauth_resp_state");
                    resp = auth;
                } else if (type == 2) {
                    resp = new SendMessageToWX.Resp();
                } else {
                    return false;
                }
                resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", 0);
                resp.transaction = intent.getStringExtra("_wxapi_baseresp_transaction");
                resp.openId = intent.getStringExtra("_wxapi_baseresp_openId");
                handler.onResp(resp);
                return true;
            }
        };
    }
}
