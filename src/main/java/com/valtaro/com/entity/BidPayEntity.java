/*
 * Serializable holder for one bid record: its id, the id of the auction item it belongs to, the
 * bid amount as an int, and an order state text. It has plain accessors with no validation.
 */
package com.valtaro.com.entity;

import java.io.Serializable;

public class BidPayEntity implements Serializable {

    private static final long serialVersionUID = 7994359160493519394L;
    private int id;
    /**
     * Keep this field's spelling unchanged. Any name-based mapping matches it letter for letter.
     */
    private int auaction_item_id;
    /**
     * bid_amount is an int, unlike the double prices on the bid entities.
     */
    private int bid_amount;
    private String order_state_string;

    public int getId() {
        return id;
    }

    public int getAuaction_item_id() {
        return auaction_item_id;
    }

    public int getBid_amount() {
        return bid_amount;
    }

    public String getOrder_state_string() {
        return order_state_string;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAuaction_item_id(int auaction_item_id) {
        this.auaction_item_id = auaction_item_id;
    }

    public void setBid_amount(int bid_amount) {
        this.bid_amount = bid_amount;
    }

    public void setOrder_state_string(String order_state_string) {
        this.order_state_string = order_state_string;
    }
}
