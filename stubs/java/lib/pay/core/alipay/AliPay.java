// Stand-in for the EasyPay library's Alipay channel (lib.pay.core.alipay.AliPay): keeps the order it
// was handed (lastOrder) and answers through PayClient (unpaid unless a test says otherwise).
package lib.pay.core.alipay;

import android.app.Activity;

import com.selnevo.easypay.base.PayStrategy;
import com.selnevo.easypay.callback.PayCallback;

import lib.pay.core.PayClient;

public class AliPay implements PayStrategy<AliPayInfo> {
    public static AliPayInfo lastOrder;

    @Override
    public void pay(Activity activity, AliPayInfo payInfo, PayCallback callback) {
        lastOrder = payInfo;
        PayClient.answer(callback);
    }
}
