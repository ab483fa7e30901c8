// Stand-in for the EasyPay library (lib.pay.core.alipay.AliPayInfo): the signed Alipay order string.
package lib.pay.core.alipay;

import com.selnevo.easypay.base.PayInfo;

public class AliPayInfo implements PayInfo {
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
