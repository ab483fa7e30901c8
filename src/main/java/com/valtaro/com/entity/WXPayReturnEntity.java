/*
 * Serializable result of a WeChat pay order request. The outer bean wraps one PayParamsBean, which
 * holds the signed fields handed to the WeChat pay call. Both fastjson and Gson annotations sit on
 * the package field, so the "package" key maps to it whichever of the two libraries parses the
 * data.
 */
package com.valtaro.com.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WXPayReturnEntity implements Serializable {

    private static final long serialVersionUID = 4710539220961846128L;
    /**
     * Null when the answer has no pay_params, so a caller must check it before reading the nested
     * fields.
     */
    private PayParamsBean pay_params;

    public PayParamsBean getPay_params() {
        return pay_params;
    }

    public void setPay_params(PayParamsBean pay_params) {
        this.pay_params = pay_params;
    }

    /**
     * Static nested class, so it can be built and serialized without an instance of the outer
     * bean.
     */
    public static class PayParamsBean implements Serializable {

        private static final long serialVersionUID = -2281190529472061593L;
        /**
         * Every value here is kept as a String, timestamp included, with no conversion on set or
         * get.
         */
        private String prepayid;
        private String partnerid;
        private String noncestr;
        private String timestamp;
        private String sign;
        /**
         * package is a Java keyword, so the field is named packageX and mapped to "package".
         */
        @JSONField(name = "package")
        @SerializedName("package")
        private String packageX;

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        /**
         * The getter and setter keep the packageX name; only the two annotations on the field
         * carry the "package" key.
         */
        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }
    }
}
