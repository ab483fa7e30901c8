/*
 * Serializable bean for confirming payment of an order, holding an int order id, an address id and
 * an int payment type, all set and read without validation.
 */
package com.valtaro.com.entity.bridge;

import java.io.Serializable;

public class JSOrderConfirmPayEntity implements Serializable {


    private static final long serialVersionUID = -5859770004765918759L;
    //拍品订单id
    private int order_auaction_id;
    //地址id
    private String address_id;
    //付款方式类型
    private int pay_type;

    public String getAddress_id() {
        return address_id;
    }

    public int getOrder_auaction_id() {
        return order_auaction_id;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setOrder_auaction_id(int order_auaction_id) {
        this.order_auaction_id = order_auaction_id;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }


}
