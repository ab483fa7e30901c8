// Stand-in for the WeChat open SDK (com.tencent.mm.sdk.modelbase.BaseResp): WeChat's answer.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    /**
     * This stub holds only three codes, while the WeChat SDK also defines ERR_COMM,
     * ERR_SENT_FAILED and ERR_UNSUPPORT.
     */
    public static final class ErrCode {
        public static final int ERR_OK = 0;
        public static final int ERR_USER_CANCEL = -2;
        public static final int ERR_AUTH_DENIED = -4;
    }

    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;
}
