// Stand-in for the UnionPay plug-in's entry (com.unionpay.UPPayAssistEx, start a payment by transaction number
// and mode). Billing is not rebuilt: no payment is made, the order stays unpaid.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {
    public static int startPay(Context context, String spId, String sysProvider, String transactionNumber, String mode) {
        return 0;
    }
}
