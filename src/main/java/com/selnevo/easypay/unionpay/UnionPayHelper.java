/*
 * Bridges a UnionPay payment into the shared PayStrategy and PayCallback flow. pay stores the
 * caller's callback in the static listener and launches the UnionPay plugin with the order's
 * transaction number and mode. The hosting activity later passes the returned Intent to
 * handleResult, which maps the "pay_result" extra to onSuccess, onFailed or cancel on that same
 * listener and then finishes the activity. Because listener is static, only the callback from the
 * most recent pay call receives results.
 */
package com.selnevo.easypay.unionpay;

import android.app.Activity;
import android.content.Intent;

import com.selnevo.easypay.base.PayStrategy;
import com.selnevo.easypay.callback.PayCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class UnionPayHelper implements PayStrategy<UnionPayInfoImpli> {
    public static PayCallback listener;

    public static void handleResult(Activity activity, Intent data) {
        // A null Intent finishes the activity without calling any callback.
        if (data == null) {
            activity.finish();
            return;
        }
        // Only success, fail and cancel are recognised, ignoring case; any other value skips every
        // callback and goes straight to finish.
        String result = data.getExtras().getString("pay_result");
        if (result.equalsIgnoreCase("success")) {
            // A success that carries "result_data" must hold "sign" and "data" strings in its
            // JSON. If either is missing, the JSONException is printed, no callback fires, and the
            // activity still finishes.
            if (data.hasExtra("result_data")) {
                String resultMap = data.getExtras().getString("result_data");
                JSONObject temp = null;
                try {
                    temp = new JSONObject(resultMap);
                    String sign = temp.getString("sign");
                    String dataOrg = temp.getString("data");

                    boolean ret = verifySign(dataOrg, sign, "mode");
                    if (ret) {
                        // 验证通过后，显示支付结果
                        if (listener != null){
                            listener.onSuccess();
                        }

                    } else {
                        // 验证不通过后的处理
                        // 建议通过商户后台查询支付结果
                        if (listener != null){
                            listener.onFailed();
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // 建议通过商户后台查询支付结果
                if (listener != null){
                    listener.onSuccess();
                }

            }
        } else if (result.equalsIgnoreCase("fail")) {
            if (listener != null){
                listener.onFailed();
            }

            // 支付失败！
        } else if (result.equalsIgnoreCase("cancel")) {
            if (listener != null){
                listener.cancel();
            }

            // 支付取消！
        }
        // Every path ends by finishing the activity, including the null-Intent path above.
        activity.finish();
    }

    private static boolean verifySign(String dataOrg, String sign, String mode) {
        // 此处的verify建议送去商户后台做验签
        // 如要放在手机端验，则代码必须支持更新
        return true;
    }

    @Override
    public void pay(Activity activity, UnionPayInfoImpli payInfo, PayCallback payCallback) {
        // This must be set before startPay so the result handled later in handleResult reaches
        // this callback.
        listener = payCallback;
        startPay(activity, payInfo);
    }

    /**
     * @description 支付核心
     */
    public static void startPay(Activity activity, UnionPayInfoImpli payInfo) {
        // The two nulls are passed to UPPayAssistEx as they are; the mode string comes from the
        // Mode enum's getMode.
        com.unionpay.UPPayAssistEx.startPay(activity, null, null, payInfo.getTransactionNumber(),
                payInfo.getMode().getMode());
    }
}
