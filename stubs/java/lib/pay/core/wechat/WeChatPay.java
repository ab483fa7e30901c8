// Stand-in for the EasyPay library's WeChat Pay channel (lib.pay.core.wechat.WeChatPay): keeps the
// order it was handed (lastOrder) and answers through PayClient (unpaid unless a test says otherwise).
package lib.pay.core.wechat;

import android.app.Activity;

import com.selnevo.easypay.base.PayStrategy;
import com.selnevo.easypay.callback.PayCallback;

import lib.pay.core.PayClient;

public class WeChatPay implements PayStrategy<WeChatPayInfo> {
    public static WeChatPayInfo lastOrder;

    /**
     * Both arguments are ignored here, though EasyPay registers this app id with WeChat.
     */
    public static WeChatPay getInstance(Activity activity, String appId) {
        return new WeChatPay();
    }

    @Override
    public void pay(Activity activity, WeChatPayInfo payInfo, PayCallback callback) {
        lastOrder = payInfo;
        PayClient.answer(callback);
    }
}
