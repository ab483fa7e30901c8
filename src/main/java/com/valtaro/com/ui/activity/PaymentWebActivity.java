/*
 * Hosts the partner payment web page and lets its script reach native code through two bridge
 * handlers, getToken and payment. Each of the three pay methods shows loading, posts a request for
 * a recharge, a bid or an auction order, and passes the chosen pay type to its result callback.
 * payWithWeChat and payWithAlipay take the server's payment data and hand it to PayClient with
 * their own callbacks. payOrder also keeps the order id in a field that outlives the call.
 */
package com.valtaro.com.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.valtaro.com.common.MyWebActivity;
import com.valtaro.com.entity.WXPayReturnEntity;
import com.valtaro.com.entity.bridge.JSBidPayEntity;
import com.valtaro.com.entity.bridge.JSIntegralRechargeEntity;
import com.valtaro.com.entity.bridge.JSOrderConfirmPayEntity;
import com.valtaro.com.util.ApiUrls;
import com.zhouyou.http.request.PostRequest;

import com.zhouyou.http.EasyHttp;
import lib.pay.core.PayClient;
import lib.pay.core.alipay.AliPay;
import lib.pay.core.alipay.AliPayInfo;
import lib.pay.core.wechat.WeChatPay;
import lib.pay.core.wechat.WeChatPayInfo;

public class PaymentWebActivity extends MyWebActivity {
    /**
     * Id from the latest payOrder call; zero until one is made.
     */
    int orderId;

    /**
     * Starts the screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PaymentWebActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        mWebView.loadUrl(ApiUrls.partnerPaymentUrl);
        // The page's script reaches native code only through the names registered here.
        mWebView.registerHandler("getToken", new PaymentTokenHandler(this));
        mWebView.registerHandler("payment", new PaymentBridgeHandler(this));
    }

    void payIntegral(JSIntegralRechargeEntity entity) {
        showLoading();
        // Pay type is kept so the callback receives it together with the activity.
        final int payWay = entity.getPay_type();
        double integral = entity.getIntegral();
        // Amounts below 1 are raised to 1 and the rest are truncated, so 0.4 sends 1 and 2.9 sends
        // 2. The server always gets an integer string.
        int integralInt = integral < 1 ? 1 : (int) integral;
        PostRequest request = EasyHttp.post(ApiUrls.payRechargePath);
        request.params("integral", String.valueOf(integralInt));
        request.params("pay_type", String.valueOf(entity.getPay_type()));
        request.execute(new PaymentRechargeCallback(this, payWay));
    }


    void payBid(JSBidPayEntity entity) {
        showLoading();
        final int payWay = entity.getPay_type();
        PostRequest request = EasyHttp.post(ApiUrls.payBidPath);
        request.params("auaction_item_id", String.valueOf(entity.getAuaction_item_id()));
        request.params("bid_amount", String.valueOf(entity.getBid_amount()));
        request.params("pay_type", String.valueOf(entity.getPay_type()));
        request.execute(new PaymentResultCallback(this, payWay));
    }

    void payOrder(JSOrderConfirmPayEntity entity) {
        showLoading();
        final int payWay = entity.getPay_type();
        // Stored before the request is sent, so the field already holds this order's id while the
        // request is in flight.
        orderId = entity.getOrder_auaction_id();

        PostRequest request = EasyHttp.post(ApiUrls.payAuctionPath);
        request.params("order_auaction_id", String.valueOf(entity.getOrder_auaction_id()));
        request.params("address_id", String.valueOf(entity.getAddress_id()));
        request.params("pay_type", String.valueOf(entity.getPay_type()));

        request.execute(new PaymentCallback(this, payWay));
    }

    void payWithWeChat(WXPayReturnEntity bean) {
        // The WeChat fields from the server are copied one by one into the SDK request, and
        // getPackageX supplies the package value.
        final WXPayReturnEntity.PayParamsBean payParams = bean.getPay_params();
        WeChatPay api = WeChatPay.getInstance(PaymentWebActivity.this, "");
        WeChatPayInfo request = new WeChatPayInfo();
        request.setTimestamp(payParams.getTimestamp());
        request.setSign(payParams.getSign());
        request.setPrepayId(payParams.getPrepayid());
        request.setPartnerId(payParams.getPartnerid());
        request.setAppId("");
        request.setNonceStr(payParams.getNoncestr());
        request.setPackageValue(payParams.getPackageX());
        PayClient.pay(api, this, request, new PaymentWeChatCallback(this));
    }

    void payWithAlipay(String pay) {
        // The Alipay order string from the server is passed through unchanged.
        AliPay payTask = new AliPay();
        AliPayInfo payInfo = new AliPayInfo();
        payInfo.setOrderInfo(pay);
        PayClient.pay(payTask, PaymentWebActivity.this, payInfo, new PaymentAlipayCallback(this));
    }
}
