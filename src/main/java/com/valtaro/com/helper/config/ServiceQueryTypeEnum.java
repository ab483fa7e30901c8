/*
 * Ties each service list query string to a Chinese label; getCode supplies the string that is sent
 * to the page.
 */
package com.valtaro.com.helper.config;

/**
 * Service list query type sent to the page's serverList handler.
 */
public enum ServiceQueryTypeEnum {
    /**
     * The code strings are sent exactly as written, so changing their spelling changes what the
     * page receives.
     */
    WELFARE("welfare", "福利"),
    ASSISTANCE("assistance", "应援"),
    LOOKFOR("lookfor", "寻找");

    private String code;
    private String desc;

    private ServiceQueryTypeEnum(String code, String desc) {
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
