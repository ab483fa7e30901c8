package com.valtaro.com.entity.bridge;

import java.io.Serializable;

/**
 * Serializable bean for a recharge request, holding an integral amount and a payment type with
 * plain getters and setters.
 */
public class JSIntegralRechargeEntity implements Serializable {

    private static final long serialVersionUID = 2056237612157070982L;
    //充值积分
    private double integral;
    //支付方式
    private int pay_type;

    public double getIntegral() {
        return integral;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }



}
