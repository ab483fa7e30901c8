/*
 * Binds each article show_type code to a Chinese label; getCode gives the number to compare with
 * an article's value.
 */
package com.valtaro.com.helper.config;

/**
 * show_type of an article: how its list item is drawn.
 */
public enum ArticleTypeEnum {
    /**
     * Codes start at 2, and no constant is declared for any other value.
     */
    IMAGE(2, "图片"),
    VIDEO(3, "视频");

    private int code;
    private String desc;

    private ArticleTypeEnum(int code, String desc) {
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
