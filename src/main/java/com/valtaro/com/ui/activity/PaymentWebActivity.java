package com.valtaro.com.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.valtaro.com.common.MyWebActivity;
import com.valtaro.com.entity.WXPayReturnEntity;
import com.valtaro.com.entity.bridge.JSBidPayEntity;
import com.valtaro.com.entity.bridge.JSIntegralRechargeEntity;
import com.valtaro.com.entity.bridge.JSOrderConfirmPayEntity;
import com.valtaro.com.util.ApiUrls;
import com.zhouyou.http.request.j;

import lib.net.http.HttpClient;
import lib.pay.core.PayClient;
import lib.pay.core.alipay.AliPay;
import lib.pay.core.alipay.AliPayInfo;
import lib.pay.core.wechat.WeChatPay;
import lib.pay.core.wechat.WeChatPayInfo;

public class PaymentWebActivity extends MyWebActivity {
    int orderId;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PaymentWebActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initWebView() {
        mWebView.loadUrl(ApiUrls.partnerPaymentUrl);
        mWebView.registerHandler("getToken", new PaymentTokenHandler(this));
        mWebView.registerHandler("payment", new PaymentBridgeHandler(this));
    }

    private void payIntegral(JSIntegralRechargeEntity entity) {
        attachPresenter();
        final int payWay = entity.getPay_type();
        double integral = entity.getIntegral();
        int integralInt = integral < 1 ? 1 : (int) integral;
        j request = HttpClient.post(ApiUrls.payRechargePath);
        request.b("integral", String.valueOf(integralInt));
        request.b("pay_type", String.valueOf(entity.getPay_type()));
        request.a(new PaymentOrderCallback(this, payWay));
    }


    private void payBid(JSBidPayEntity entity) {
        attachPresenter();
        final int payWay = entity.getPay_type();
        j request = HttpClient.post(ApiUrls.payBidPath);
        request.b("auaction_item_id", String.valueOf(entity.getAuaction_item_id()));
        request.b("bid_amount", String.valueOf(entity.getBid_amount()));
        request.b("pay_type", String.valueOf(entity.getPay_type()));
        request.a(new PaymentResultCallback(this, payWay));
    }

    private void payOrder(JSOrderConfirmPayEntity entity) {
        attachPresenter();
        final int payWay = entity.getPay_type();
        orderId = entity.getOrder_auaction_id();

        j request = HttpClient.post(ApiUrls.payAuctionPath);
        request.b("order_auaction_id", String.valueOf(entity.getOrder_auaction_id()));
        request.b("address_id", String.valueOf(entity.getAddress_id()));
        request.b("pay_type", String.valueOf(entity.getPay_type()));

        request.a(new PaymentCallback(this, payWay));
    }

    private void payWithWeChat(WXPayReturnEntity bean) {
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
        PayClient.pay(api, this, request, new PaymentCallback2(this));
    }

    private void payWithAlipay(String pay) {
        AliPay payTask = new AliPay();
        AliPayInfo payInfo = new AliPayInfo();
        payInfo.setOrderInfo(pay);
        PayClient.pay(payTask, PaymentWebActivity.this, payInfo, new PaymentCallback3(this));
    }

    static void access$1600(PaymentWebActivity activity, WXPayReturnEntity entity) {
        activity.payWithWeChat(entity);
    }

    static void access$1700(PaymentWebActivity activity, JSBidPayEntity entity) {
        activity.payBid(entity);
    }

    static void access$1800(PaymentWebActivity activity, JSIntegralRechargeEntity entity) {
        activity.payIntegral(entity);
    }

    static void access$1900(PaymentWebActivity activity, JSOrderConfirmPayEntity entity) {
        activity.payOrder(entity);
    }

    static void access$2000(PaymentWebActivity activity, String s) {
        activity.payWithAlipay(s);
    }
}
