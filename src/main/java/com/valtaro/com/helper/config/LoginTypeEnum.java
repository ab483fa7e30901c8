/*
 * Lists login methods, each with a lowercase string code returned by getCode and a readable label
 * returned by getDesc.
 */
package com.valtaro.com.helper.config;

public enum LoginTypeEnum {
    /**手机号*/
    MOBILE("mobile", "手机号"),
    /**验证码*/
    MOBILE_CODE("mobile_code", "验证码"),
    /**微信*/
    WECHAT("wechat", "微信"),
    /**QQ*/
    QQ("qq", "QQ"),
    /**微博*/
    WEIBO("weibo", "微博");

    /**
     * All five codes differ, so a code string matches at most one constant.
     */
    private String code;
    private String desc;

    private LoginTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
