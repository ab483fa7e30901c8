// Stand-in for the EasyPay library's base (com.selnevo.easypay.base.PayInfo): a channel's order data.
package com.selnevo.easypay.base;

public interface PayInfo {
}
