// Stand-in for the UnionPay plug-in's entry (com.unionpay.a_2, start a payment by transaction number
// and mode). Billing is not rebuilt: no payment is made, the order stays unpaid.
package com.unionpay;

import android.content.Context;

public class a_2 {
    public static int a(Context context, String spId, String sysProvider, String transactionNumber, String mode) {
        return 0;
    }
}
