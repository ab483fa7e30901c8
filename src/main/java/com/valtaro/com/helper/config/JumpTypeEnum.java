/*
 * Lists the jump targets, pairing each constant with an int code and a readable label.
 */
package com.valtaro.com.helper.config;

public enum JumpTypeEnum {
    NONE(0, "不跳转"),
    URL(1, "外部url "),
    ARTICLE(2, "文章"),
    BID(3, "藏品"),
    SUPPORT(4, "应援"),
    GOOD(5, "商品"),
    SUBJECT(6, "专题");

    /**
     * For every constant the code equals its ordinal, running from 0 for NONE to 6 for SUBJECT.
     */
    private int code;
    private String desc;

    private JumpTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
