/*
 * Pairs each handled HTTP status with a Chinese label; getCode returns the number to compare with
 * a response's status.
 */
package com.valtaro.com.helper.config;

/**
 * HTTP status codes of the server's answers that util.AppUtils.handleError tells apart.
 */
public enum ResponseCodeEnum {
    /**
     * Only these three statuses have constants; any other code matches none of them.
     */
    SUCCESS(200, "成功"),
    UNAUTHORIZED(401, "未登录"),
    PARAMS_INVALID(422, "参数错误");

    private int code;
    private String desc;

    private ResponseCodeEnum(int code, String desc) {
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
