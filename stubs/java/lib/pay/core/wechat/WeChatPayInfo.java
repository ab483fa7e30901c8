// Stand-in for the EasyPay library (lib.pay.core.wechat.WeChatPayInfo): WeChat Pay's order fields.
package lib.pay.core.wechat;

import com.selnevo.easypay.base.PayInfo;

/**
 * Holds WeChat Pay order fields, of which only prepayId can be read back.
 */
public class WeChatPayInfo implements PayInfo {
    private String timestamp, sign, prepayId, partnerId, appId, nonceStr, packageValue;

    public String getPrepayId() {
        return prepayId;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }
}
