/*
 * Maps each UnionPay environment to the two-character code that getMode returns for building a
 * payment request.
 */
package com.selnevo.easypay.unionpay;

/**
 * UnionPay plug-in environment: "00" the live one, "01" the test one.
 */
public enum Mode {
    RELEASE("00"), TEST("01");

    private final String mode;

    Mode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }
}
