/*
 * Serializable bean for a bid payment request, holding an item id, a bid amount and a payment
 * type, each stored exactly as its setter receives it.
 */
package com.valtaro.com.entity.bridge;

import java.io.Serializable;

public class JSBidPayEntity implements Serializable {


    private static final long serialVersionUID = 7473294456566646125L;
    //藏品ID
    private int auaction_item_id;
    //出价价格
    private double bid_amount;
    //支付类型
    private int pay_type;

    public int getAuaction_item_id() {
        return auaction_item_id;
    }

    public double getBid_amount() {
        return bid_amount;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setAuaction_item_id(int auaction_item_id) {
        this.auaction_item_id = auaction_item_id;
    }

    public void setBid_amount(double bid_amount) {
        this.bid_amount = bid_amount;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }
}
