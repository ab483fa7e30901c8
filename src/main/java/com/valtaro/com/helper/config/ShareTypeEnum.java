/*
 * Lists share destinations, each with a string code and a readable label.
 */
package com.valtaro.com.helper.config;

public enum ShareTypeEnum {
    /**微信好友*/
    WX_FRIEND("wx_friend", "微信好友"),
    /**朋友圈*/
    WX_PYQ("wx_circle", "朋友圈"),
    /**微博*/
    WEIBO("weibo", "微博"),
    /**QQ好友*/
    QQ("qq", "QQ好友"),
    /**QQ空间*/
    QQ_ZONE("qq_zone", "QQ空间");

    private String code;
    private String desc;

    private ShareTypeEnum(String code, String desc) {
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
