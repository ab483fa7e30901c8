/*
 * Handles the reply to a payment request made by PaymentWebActivity. payType decides how the JSON
 * body is read: 1 parses a WXPayReturnEntity for payWithWeChat, 2 parses an AlipayReturnEntity
 * whose pay params go to payWithAlipay, and any other value does nothing further. Both outcomes
 * hide the loader first.
 */
package com.valtaro.com.ui.activity;

import com.zhouyou.http.callback.SimpleCallBack;
import com.valtaro.com.R;
import com.valtaro.com.entity.AlipayReturnEntity;
import com.valtaro.com.entity.WXPayReturnEntity;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;

class PaymentResultCallback extends SimpleCallBack<String> {
  final PaymentWebActivity activity;

  final int payType;

  PaymentResultCallback(PaymentWebActivity activity, int payType) {
    this.activity = activity;
    this.payType = payType;
  }

  @Override
  public void onError(ApiException e) {
    activity.hideLoading();
    // pay_failed is passed to AppUtils.handleError as the fallback message.
    AppUtils.handleError(activity, e, activity.getString(R.string.pay_failed));
  }

  @Override
  public void onSuccess(String s) {
    activity.hideLoading();
    // A null parse result returns without any toast. Any exception thrown while parsing or
    // starting the payment shows pay_failed instead.
    try {
      if (1 == payType) {
        WXPayReturnEntity wxPayEntity = JsonUtil.parseObject(s, WXPayReturnEntity.class);
        if (wxPayEntity == null) {
          return;
        }

        activity.payWithWeChat(wxPayEntity);
      } else if (2 == payType) {
        AlipayReturnEntity alipayEntity = JsonUtil.parseObject(s, AlipayReturnEntity.class);
        if (alipayEntity==null) {
          return;
        }

        activity.payWithAlipay(alipayEntity.getPay_params());
      }
    } catch (Exception e) {
      activity.showToastResId(R.string.pay_failed);
    }
  }
}
