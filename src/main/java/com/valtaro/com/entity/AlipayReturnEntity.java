/*
 * Serializable wrapper for a single pay_params string, passed through as-is with no parsing or
 * validation.
 */
package com.valtaro.com.entity;

import java.io.Serializable;

public class AlipayReturnEntity implements Serializable {

    private static final long serialVersionUID = -7427257911513403780L;
    private String pay_params;

    public String getPay_params() {
        return pay_params;
    }

    public void setPay_params(String pay_params) {
        this.pay_params = pay_params;
    }
}
