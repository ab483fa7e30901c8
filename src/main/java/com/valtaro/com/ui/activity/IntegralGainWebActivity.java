/*
 * Web screen that loads the integral gain page, answers its bridge calls, and shares an invite
 * through WeChat, Weibo or QQ. initData builds the share popup and registers the WeChat and Weibo
 * clients before loading the page. A choice in the popup comes back to onShareTypeSelected, which
 * reads shareEntity. QQ and Weibo results return through onActivityResult, and a PAY_SUCCESS event
 * makes the page refresh itself through its refresh handler.
 */
package com.valtaro.com.ui.activity;

import android.content.Intent;

import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.valtaro.com.R;
import com.valtaro.com.common.MyWebActivity;
import com.valtaro.com.entity.bridge.InviteShareEntity;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.util.ApiUrls;
import com.valtaro.com.util.ShareHelper;
import com.valtaro.com.widget.popup.OnShareSelectListener;
import com.valtaro.com.widget.popup.SharePopupWindow;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegralGainWebActivity extends MyWebActivity implements OnShareSelectListener, WbShareCallback {
    /**
     * Share content read by every share type; it must be non-null before a type from 0 to 4 is
     * chosen.
     */
    InviteShareEntity shareEntity;
    // 腾讯回调
    private IUiListener tencentListener = new IntegralGainQqListener(this);
    // 微信
    private IWXAPI wxApi;
    // 微博
    private WbShareHandler weiboShareHandler;
    // 操作弹窗
    SharePopupWindow sharePopup;

    @Override
    public void onShareTypeSelected(int type) {
        // The popup is closed first, whichever type was picked; a type outside 0 to 4 only closes
        // it.
        if (null != sharePopup && sharePopup.isShowing()) {
            sharePopup.dismiss();
        }

        switch (type) {
            // 微信好友
            case 0:
                ShareHelper.shareToWeixin(this, shareEntity.getTitle(), shareEntity.getDesc(), shareEntity.getShareUrl(), wxApi, 0);
                break;

            // 微信朋友圈
            case 1:
                ShareHelper.shareToWeixin(this, shareEntity.getTitle(), shareEntity.getDesc(), shareEntity.getShareUrl(), wxApi, 1);
                break;

            // 微博
            case 2:
                ShareHelper.shareToWeibo(this, weiboShareHandler, shareEntity.getTitle(), shareEntity.getDesc(), shareEntity.getShareUrl());
                break;

            // QQ好友
            case 3:
                ShareHelper.shareToQQ(this, shareEntity.getTitle(), shareEntity.getDesc(), shareEntity.getShareUrl(), tencentListener);
                break;

            // QQ空间
            case 4:
                // Unlike the QQ friend share, this passes null for the image argument alongside
                // the same title, description and URL.
                ShareHelper.shareToQQWithImages(this, shareEntity.getTitle(), shareEntity.getDesc(), null, shareEntity.getShareUrl(), tencentListener);
                break;
        }
    }

    @Override
    protected void initData() {
        // The popup takes this activity as its selection listener, so choices arrive in
        // onShareTypeSelected.
        sharePopup = new SharePopupWindow(this, this);

        // 注册到微信
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // 注册到微博
        weiboShareHandler = new WbShareHandler(this);
        weiboShareHandler.registerApp();

        mWebView.loadUrl(ApiUrls.serverIntegralGainUrl);

        // The page reaches these four handlers by name, and each handler gets this activity.
        mWebView.registerHandler("getToken", new IntegralGainTokenHandler(this));
        mWebView.registerHandler("goPayment", new PaymentJumpHandler(this));
        mWebView.registerHandler("goHome", new IntegralLoginHandler(this));
        mWebView.registerHandler("invite", new InviteShareHandler(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // super runs first; then a Weibo SDK result is consumed and returns, and every other
        // result, including a null intent, goes to the QQ listener.
        super.onActivityResult(requestCode, resultCode, intent);

        // 微博的回调交给微博处理，其余交给 QQ
        if ((null != intent) && ("com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY".equals(intent.getAction()))) {
            weiboShareHandler.doResultIntent(intent, this);
            return;
        }

        Tencent.onActivityResultData(requestCode, resultCode, intent, tencentListener);
    }

    /**
     * Weibo success shows nothing; cancel and failure each show their own toast.
     */
    @Override
    public void onWbShareSuccess() {
    }

    @Override
    public void onWbShareCancel() {
        showToastResId(R.string.msg_operation_canceled_and_no_shared);
    }

    @Override
    public void onWbShareFail() {
        showToastResId(R.string.msg_share_failed);
    }

    /**
     * Runs on the main thread because it touches the WebView; only PAY_SUCCESS is handled and
     * other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusProcess(MessageEvent event) {
        switch (event.getTag()) {
            case PAY_SUCCESS:
                // 支付成功，刷新当前页面
                mWebView.callHandler("refresh", "", new IntegralEmptyCallback(this));
                break;
        }
    }
}
