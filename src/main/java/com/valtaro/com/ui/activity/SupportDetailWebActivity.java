/*
 * Detail page for a support item shown in a bridged web view, with native share, favourite and
 * login handling around it. initData reads the item id, fetches its details, loads the page and
 * registers the handlers the page may call; initView sets up the web view clients, the share popup
 * and the WeChat and Weibo share APIs. The share button and the favourite icon both require a
 * stored token and otherwise open WelcomeActivity; with a token they post the item id to the share
 * or follow endpoint. A chosen share target goes to ShareHelper, and Weibo and QQ results return
 * through onActivityResult.
 */
package com.valtaro.com.ui.activity;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.valtaro.com.R;
import com.valtaro.com.common.MyActivity;
import com.valtaro.com.common.ProgressWebChromeClient;
import com.valtaro.com.common.ProgressWebViewClient;
import com.valtaro.com.entity.GoodsDetailEntity;
import com.valtaro.com.entity.GoodsImageEntity;
import com.valtaro.com.entity.ServiceShareEntity;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.jsbridge.BridgeWebView;
import com.valtaro.com.util.ApiUrls;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.PrefStore;
import com.valtaro.com.util.ShareHelper;
import com.valtaro.com.util.WebViewUtils;
import com.valtaro.com.widget.popup.OnShareSelectListener;
import com.valtaro.com.widget.popup.SharePopupWindow;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupportDetailWebActivity extends MyActivity implements OnShareSelectListener, WbShareCallback {
    GoodsDetailEntity goodsDetail;
    /**
     * Receives QQ share results, both from the ShareHelper calls and from onActivityResult.
     */
    private IUiListener qqListener = new SupportShareAuthListener(this);
    String imageUrl;
    SharePopupWindow sharePopup;
    /**
     * Share content for the current item; onShareTypeSelected reads it without a null check, so it
     * must be set before a share target is chosen.
     */
    ServiceShareEntity share;
    /**
     * 微信sdk接口
     */
    private IWXAPI wxApi;
    private WbShareHandler weiboShareHandler;
    /**
     * Item id from the GOOD_ID extra, 0 when absent; used in the detail URL and in the share and
     * follow requests.
     */
    int goodId;

    public static void start(Context context, int goodId) {
        Intent intent = new Intent();
        intent.setClass(context, SupportDetailWebActivity.class);
        intent.putExtra("GOOD_ID", goodId);
        context.startActivity(intent);
    }

    @Override
    public void onWbShareCancel() {
        showToastResId(R.string.share_cancel);
    }

    @Override
    public void onWbShareFail() {
        showToastResId(R.string.share_failed);
    }

    @Override
    public void onWbShareSuccess() {

    }

    @Override
    public void onShareTypeSelected(int position) {
        if (sharePopup != null && sharePopup.isShowing()) {
            sharePopup.dismiss();
        }
        // Image URLs are gathered for the QQ image share; when the share has no images the list
        // stays empty.
        ArrayList<String> images = new ArrayList<>();
        if (!AppUtils.isEmpty(share.getImages())) {
            for (GoodsImageEntity image : share.getImages()) {
                images.add(image.getUrl());
            }
        }
        // Positions 0 and 1 both go to WeChat, differing only in the last argument (0 or 1); 2 is
        // Weibo, 3 a QQ link and 4 a QQ share with images; any other position does nothing.
        switch (position) {
            case 0:
                ShareHelper.shareToWeixin(this, share.getTitle(), share.getDesc(),
                        share.getShare_url(), wxApi, 0);
                break;

            case 1:
                ShareHelper.shareToWeixin(this, share.getTitle(), share.getDesc(),
                        share.getShare_url(), wxApi, 1);
                break;

            case 2:
                ShareHelper.shareToWeibo(this, weiboShareHandler, share.getTitle(), share.getDesc(), share.getShare_url());
                break;

            case 3:
                ShareHelper.shareToQQ(this, share.getTitle(), share.getDesc(), share.getShare_url(), qqListener);
                break;

            case 4:
                ShareHelper.shareToQQWithImages(this, share.getTitle(), share.getDesc(), images, share.getShare_url(), qqListener);
                break;
        }
    }


    @Override
    protected void initData() {
        // Because initData also runs on LOGIN_SUCCESS, each login refetches the details, reloads
        // the page and registers the handlers again.
        goodId = getIntent().getIntExtra("GOOD_ID", 0);
        loadGoodsDetail();
        mWebView.loadUrl(ApiUrls.serverSupportDetailUrl);
        mWebView.registerHandler("getToken", new SupportDetailTokenHandler(this));
        mWebView.registerHandler("goLogin", new SupportDetailLoginHandler(this));
        mWebView.registerHandler("getShopId", new SupportDetailIdHandler(this));
        mWebView.registerHandler("goShop", new SupportDetailGoShopHandler(this));
        mWebView.registerHandler("goSupport", new SupportDetailHandler(this));
        mWebView.registerHandler("goArticle", new SupportArticleHandler(this));
        mWebView.registerHandler("goAddr", new AddressJumpHandler(this));
        mWebView.registerHandler("goLogin", new LoginCancelHandler(this));
        mWebView.registerHandler("goIntegralGain", new SupportDetailJsHandler(this));
        mWebView.registerHandler("goHome", new SupportDetailCloseJsHandler(this));
        mWebView.registerHandler("goPayment", new SupportDetailPaymentJsHandler(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_support_detail;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_support_title;
    }

    @Override
    protected void initView() {
        // The web view client receives ivClose along with the web view; the share popup takes this
        // activity both as its context and as the listener that receives onShareTypeSelected.
        mWebView.setWebViewClient(new ProgressWebViewClient(this, null, ivClose, mWebView));
        mWebView.setWebChromeClient(new ProgressWebChromeClient(null));
        sharePopup = new SharePopupWindow(this, this);
        // The WeChat API is created and registered with the same app id here, and the Weibo
        // handler is registered too, before any share can use them.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        weiboShareHandler = new WbShareHandler(this);
        weiboShareHandler.registerApp();
        mWebView.setOnLongClickListener(new SupportDetailLongClickListener(this));
        initSwipeBack().setIgnoredView(null);
    }

    /**
     * 拉取商品详情
     */
    private void loadGoodsDetail() {
        // The id is appended directly to the base path, so id 42 requests goodsBasePath followed
        // by 42; the reply goes to SupportDetailRequestCallback.
        EasyHttp.get(ApiUrls.goodsBasePath + goodId).execute(new SupportDetailRequestCallback(this));
    }

    @Override
    public void onRightClick(View view) {
        // Without a token, the welcome screen opens with IS_LOGIN_GO_TO set to false, and nothing
        // is shared.
        if (TextUtils.isEmpty(PrefStore.getToken())) {
            Intent intent = new Intent();
            intent.setClass(this, WelcomeActivity.class);
            intent.putExtra("IS_LOGIN_GO_TO", false);
            startActivity(intent);
            return;
        }
        loadServiceShare();
    }

    private void toggleCollection() {
        // Posts the item id as a string to the follow endpoint; the reply is handled by
        // SupportCollectCallback.
        PostRequest request = EasyHttp.post(ApiUrls.goodsFollowPath);
        request.params("id", String.valueOf(goodId));
        request.execute(new SupportCollectCallback(this));
    }

    private void loadServiceShare() {
        // Loading is shown before the share request; the reply goes to SupportShareCallback.
        showLoading();
        PostRequest request = EasyHttp.post(ApiUrls.goodsSharePath);
        request.params("id", String.valueOf(goodId));
        request.execute(new SupportShareCallback(this));
    }

    /**
     * 申请储存权限
     */
    final void requestStoragePermission() {
        // Requests the storage permission group; the outcome is delivered to
        // SupportImagePermissionCallback.
        XXPermissions.with(this)
                .constantRequest()
                .permission(Permission.Group.STORAGE)
                .request(new SupportImagePermissionCallback(this));
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the superclass runs its own teardown.
        WebViewUtils.destroyWebView(mWebView);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        WebViewUtils.pauseWebView(mWebView);
        super.onPause();
    }

    @Override
    protected void onResume() {
        WebViewUtils.resumeWebView(mWebView);
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Weibo SDK results are recognised by their action string and go only to the Weibo
        // handler; every other result, including one with null data, is passed to the QQ SDK with
        // qqListener.
        if (data != null && "com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY".equals(data.getAction())) {
            weiboShareHandler.doResultIntent(data, this);
            return;
        }
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
    }

    @Override
    public void onLeftClick(View view) {
        // The title bar's back button steps back in page history when possible and closes the
        // screen otherwise.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusProcess(MessageEvent event) {
        switch (event.getTag()) {
            case LOGIN_SUCCESS:
                initData();
                break;

            case PAY_SUCCESS:
                // The page's refresh handler is called with an empty payload after a payment.
                mWebView.callHandler("refresh", "", new SupportEmptyCallback(this));
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;

            case R.id.iv_collection:
                // Same login gate as onRightClick; a logged-in user triggers toggleCollection.
                if (TextUtils.isEmpty(PrefStore.getToken())) {
                    Intent intent = new Intent();
                    intent.setClass(this, WelcomeActivity.class);
                    intent.putExtra("IS_LOGIN_GO_TO", false);
                    startActivity(intent);
                    return;
                }
                toggleCollection();
                break;
        }
    }

    LinearLayout vParent;
    ImageView ivCollection;
    ProgressBar mProgressBar;
    BridgeWebView mWebView;
    public ImageView ivClose;
}
