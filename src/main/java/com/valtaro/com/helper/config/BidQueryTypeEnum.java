/*
 * Ties each auction list query string to a Chinese label; getCode supplies the string that is sent
 * to the page.
 */
package com.valtaro.com.helper.config;

/**
 * Auction list query type sent to the page's auctionList handler.
 */
public enum BidQueryTypeEnum {
    /**
     * The code strings are sent exactly as written, so changing their spelling changes what the
     * page receives.
     */
    IN_BIDING("in_biding", "竞拍中"),
    PREVIEW("preview", "预展"),
    PAST("past", "往期");

    private String code;
    private String desc;

    private BidQueryTypeEnum(String code, String desc) {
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
