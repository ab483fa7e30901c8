/*
 * Shows an auction item's detail in a bridged WebView and gives the page native actions: token
 * lookup, login, payment, pricing, collecting and sharing. initData reads the id from the launch
 * intent, requests the detail record for that id, loads the page, and registers the named JS
 * handlers the page can call. The collect button and the title bar's right button both check for a
 * stored token first and send the user to WelcomeActivity when it is empty. Sharing fetches share
 * info, then onShareTypeSelected sends its fields to WeChat, Weibo or QQ, and results return
 * through onActivityResult and the Weibo and QQ callbacks. EventBus messages refresh the page
 * after payment or rerun initData after login.
 */
package com.valtaro.com.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.hjq.bar.TitleBar;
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
import com.valtaro.com.entity.BidDetailEntity;
import com.valtaro.com.entity.BidImageEntity;
import com.valtaro.com.entity.BidShareEntity;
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

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BidDetailWebActivity extends MyActivity implements OnShareSelectListener, WbShareCallback {

    /**
     * Auction id from the BID_ID extra, or 0 when the extra is absent; it builds the detail, share
     * and collect requests.
     */
    int bidId;
    LinearLayout vParent;
    ImageView ivCollection;
    TitleBar tbBidDetailTitle;
    ProgressBar mProgressBar;
    BridgeWebView mWebView;
    public ImageView ivClose;
    String imageUrl;
    SharePopupWindow shareDialog;
    /**
     * Dereferenced directly in onShareTypeSelected, so it must be non-null before a share target
     * is picked.
     */
    BidShareEntity shareEntity;
    /**
     * Holds is_collect, which CollectToggleCallback flips after a successful toggle; while this is
     * null, that callback leaves the icon alone.
     */
    BidDetailEntity detailEntity;
    private IWXAPI wxApi;//微信分享
    private WbShareHandler weiboShareHandler;


    /**
     * One listener instance serves every QQ share and Tencent.onActivityResultData, so all QQ
     * results reach it.
     */
    private IUiListener qqListener = new BidDetailShareListener(this);

    private void loadDetail() {
        // The id is appended directly to the base path; for example, id 42 gives auctionBasePath
        // followed by 42.
        EasyHttp.get(ApiUrls.auctionBasePath + bidId)
                .execute(new BidDetailLoadCallback(this));
    }

    final void requestStoragePermission() {
        XXPermissions.with(this)
                .constantRequest()
                .permission(Permission.Group.STORAGE)
                .request(new BidDetailLongPressPermissionListener(this));
    }

    /**
     * The BID_ID key must match the key that initData reads.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent();
        intent.setClass(context, BidDetailWebActivity.class);
        intent.putExtra("BID_ID", id);
        context.startActivity(intent);
    }

    private void loadShareInfo() {
        // The loading indicator is shown before the POST; hiding it is left to the response
        // callback.
        showLoading();
        PostRequest builder = EasyHttp.post(ApiUrls.auctionSharePath);
        builder.params("id", String.valueOf(bidId));
        builder.execute(new BidDetailShareCallback(this));
    }

    @Override
    protected void initData() {
        bidId = getIntent().getIntExtra("BID_ID", 0);
        loadDetail();
        mWebView.loadUrl(ApiUrls.partnerDetailUrl);
        // Handler names are the strings the page's script calls by, so renaming one here breaks
        // that call in the page.
        mWebView.registerHandler("getToken", new BidDetailTokenJsHandler(this));
        mWebView.registerHandler("goLogin", new BidDetailLoginHandler(this));
        mWebView.registerHandler("getAuactionId", new BidDetailIdHandler(this));
        mWebView.registerHandler("goConfirm", new BidDetailConfirmPayHandler(this));
        mWebView.registerHandler("goPayment", new BidDetailPaymentHandler(this));
        mWebView.registerHandler("goPrice", new BidDetailPriceHandler(this));
        mWebView.registerHandler("goLogin", new BidDetailLoginHandler2(this));
    }

    public void toggleCollect() {
        // Every call posts the same id, and CollectToggleCallback flips the local is_collect on
        // success to match the new state.
        PostRequest builder = EasyHttp.post(ApiUrls.auctionCollectPath);
        builder.params("id", String.valueOf(bidId));
        builder.execute(new CollectToggleCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bid_detail;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_bid_detail_title;
    }

    @Override
    protected void initView() {
        mWebView.setWebViewClient(new ProgressWebViewClient(this, null, ivClose, mWebView));
        this.mWebView.setWebChromeClient(new ProgressWebChromeClient(null));
        shareDialog = new SharePopupWindow(this, this);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Created and registered in initView so it is ready for shareToWeibo and for
        // doResultIntent in onActivityResult.
        weiboShareHandler = new WbShareHandler(this);
        weiboShareHandler.registerApp();
        this.mWebView.setOnLongClickListener(new BidDetailLongClickListener(this));
        initSwipeBack().setIgnoredView(null);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_collection:
                // An empty or null token means not signed in; the welcome screen gets
                // IS_LOGIN_GO_TO set to false.
                if (TextUtils.isEmpty(PrefStore.getToken())) {
                    Intent intent = new Intent();
                    intent.setClass(this, WelcomeActivity.class);
                    intent.putExtra("IS_LOGIN_GO_TO", false);
                    startActivity(intent);
                } else {
                    toggleCollect();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        // The WebView is resumed before super.onResume, mirroring onPause, which pauses it before
        // super.onPause.
        WebViewUtils.resumeWebView(mWebView);
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusProcess(MessageEvent eventMessage) {
        // Tags other than these two are ignored.
        switch (eventMessage.getTag()) {
            case PAY_SUCCESS:
                mWebView.callHandler("refresh", "", new BidDetailRefreshCallback(this));
                break;
            case LOGIN_SUCCESS:
                // Rerunning initData re-reads the id, reloads the detail record and the page, and
                // registers the JS handlers again.
                initData();
                break;
        }
    }

    @Override
    public void onRightClick(View v) {
        if (TextUtils.isEmpty(PrefStore.getToken())) {
            Intent intent = new Intent();
            intent.setClass(this, WelcomeActivity.class);
            intent.putExtra("IS_LOGIN_GO_TO", false);
            startActivity(intent);
        } else {
            loadShareInfo();
        }
    }

    @Override
    protected void onPause() {
        WebViewUtils.pauseWebView(mWebView);
        super.onPause();
    }

    @Override
    public void onLeftClick(View v) {
        // The title bar's back button steps back through web history first and closes the activity
        // only when no history is left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity stays open while the page still
        // has history.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onShareTypeSelected(int type) {
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        // Image URLs are gathered for every type, but only the QQ multi-image share (type 4) uses
        // them; with no images the list stays empty.
        ArrayList<String> images = new ArrayList<>();
        if (!AppUtils.isEmpty(shareEntity.getImages())) {
            for (BidImageEntity image : shareEntity.getImages()) {
                images.add(image.getUrl());
            }
        }

        // Types 0 and 1 both go to WeChat and differ only in the last argument; 2 is Weibo, 3 is
        // QQ and 4 is QQ with images; any other value shares nothing.
        switch (type) {
            case 0://微信
                ShareHelper.shareToWeixin(this, shareEntity.getTitle(), shareEntity.getDesc(), shareEntity.getShare_url(), wxApi,
                        0);
                break;
            case 1://朋友圈
                ShareHelper.shareToWeixin(this, shareEntity.getTitle(), shareEntity.getDesc(),
                        shareEntity.getShare_url(), wxApi,
                        1);
                break;
            case 2:
                ShareHelper.shareToWeibo(this, weiboShareHandler, shareEntity.getTitle(), shareEntity.getDesc(),
                        shareEntity.getShare_url());
                break;
            case 3:
                ShareHelper.shareToQQ(this, shareEntity.getTitle(), shareEntity.getDesc(), shareEntity.getShare_url(),
                        qqListener);
                break;
            case 4:
                ShareHelper.shareToQQWithImages(BidDetailWebActivity.this, shareEntity.getTitle(), shareEntity.getDesc(),
                        images, shareEntity.getShare_url(), qqListener);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Weibo results are recognized by the intent action; everything else, including a null
        // intent, goes to the Tencent SDK with qqListener.
        if (data != null && "com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY".equals(data.getAction())) {
            weiboShareHandler.doResultIntent(data, this);
        } else {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        }
    }


    @Override
    public void onWbShareSuccess() {
    }

    @Override
    public void onWbShareCancel() {
        showToastResId(R.string.share_cancel_tip);
    }

    @Override
    public void onWbShareFail() {
        showToastResId(R.string.share_fail_tip_other);
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down before super.onDestroy.
        WebViewUtils.destroyWebView(mWebView);
        super.onDestroy();
    }
}
