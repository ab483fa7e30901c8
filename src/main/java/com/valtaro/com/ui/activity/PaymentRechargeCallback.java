/*
 * Callback for the recharge request that turns the server's answer into a native payment. It ends
 * loading, parses the body into the entity for the chosen payType, and hands it to payWithWeChat
 * or payWithAlipay on the activity. A request failure goes through AppUtils.handleError with the
 * pay_failed text; an exception after the answer arrives ends in a toast.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.R;
import com.valtaro.com.entity.AlipayReturnEntity;
import com.valtaro.com.entity.WXPayReturnEntity;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * Handles the points recharge response. payType 1 means WeChat and 2 means Alipay; other values
 * leave the screen as is.
 */
class PaymentRechargeCallback extends SimpleCallBack<String> {

    final PaymentWebActivity activity;
    /**
     * Fixed at construction and used to pick the entity class, so it must match the channel the
     * request was made for.
     */
    final int payType;

    PaymentRechargeCallback(PaymentWebActivity activity, int payType) {

        this.activity = activity;
        this.payType = payType;
    }

    @Override
    public void onError(ApiException e) {

        activity.hideLoading();

        AppUtils.handleError(activity, e, activity.getString(R.string.pay_failed));
    }

    @Override
    public void onSuccess(String t) {

        activity.hideLoading();

        // A null entity ends quietly. Any exception from parsing or payment is caught without
        // showing an error.
        try {

            if (1 == payType) {

                WXPayReturnEntity wxPayReturnEntity = JsonUtil.parseObject(t, WXPayReturnEntity.class);
                if (wxPayReturnEntity == null) {
                    return;
                }

                // WeChat receives the whole entity, while the Alipay branch below receives only
                // its pay_params.
                activity.payWithWeChat(wxPayReturnEntity);

            } else if (2 == payType) {

                AlipayReturnEntity alipayReturnEntity = JsonUtil.parseObject(t, AlipayReturnEntity.class);
                if (alipayReturnEntity == null) {

                    return;
                }

                // A null pay_params is passed on as is; only a null entity is checked here.
                activity.payWithAlipay(alipayReturnEntity.getPay_params());
            }

        } catch (Exception e) {
            // Any exception from parsing or from either pay call ends here with the pay_failed
            // toast; a null entity returns earlier without one.
            activity.showToastResId(R.string.pay_failed);
        }
    }
}
