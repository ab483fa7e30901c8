// Stand-in for the EasyPay library's base (com.selnevo.easypay.base.PayStrategy): one pay channel.
package com.selnevo.easypay.base;

import android.app.Activity;

import com.selnevo.easypay.callback.PayCallback;

public interface PayStrategy<T extends PayInfo> {
    void pay(Activity activity, T payInfo, PayCallback callback);
}
