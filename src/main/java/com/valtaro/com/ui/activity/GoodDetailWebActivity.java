/*
 * Shows a goods item's detail page in a bridged WebView and loads the item's data from the server.
 * It lets the user collect the item or share it to WeChat, Weibo, QQ or Qzone. The item id comes
 * from the GOOD_ID extra in initData and is sent as "id" or in the path of every request built
 * here. Sharing runs in order: onRightClick checks the token, loadShareInfo posts the request, its
 * callback supplies serviceShareInfo, and onShareTypeSelected reads it. Share results return
 * through the Weibo callbacks, qqShareListener and onActivityResult. EventBus events reload the
 * data after login or refresh the page after an address is picked.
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
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodDetailWebActivity extends MyActivity implements OnShareSelectListener, WbShareCallback {

    LinearLayout vParent;
    public ImageView ivClose;
    ImageView ivCollection;
    ProgressBar mProgressBar;
    BridgeWebView mWebView;

    String imageUrl;
    /**
     * Created in initView with this activity as both the context and the selection listener. It is
     * dismissed before each share runs.
     */
    SharePopupWindow sharePopup;
    private WbShareHandler weiboShareHandler;
    private IWXAPI wxApi;

    /**
     * Used by both the QQ and Qzone shares and by onActivityResult, so Tencent's result reaches
     * the same listener that started the share.
     */
    private IUiListener qqShareListener = new GoodDetailShareListener(this);

    /**
     * Holds the share title, description, link and images. onShareTypeSelected reads it without a
     * null check, so it must be set before that method runs.
     */
    ServiceShareEntity serviceShareInfo;

    GoodsDetailEntity goodsDetail;

    /**
     * Read in initData and 0 when the GOOD_ID extra is absent.
     */
    int goodId;

    /**
     * The id travels as the int extra GOOD_ID, and initData reads it back under the same key.
     */
    public static void start(Context context, int goodId) {
        Intent intent = new Intent();
        intent.setClass(context, GoodDetailWebActivity.class);
        intent.putExtra("GOOD_ID", goodId);
        context.startActivity(intent);
    }

    /**
     * Sends only the id and no current collect state. For example, goodId 42 becomes the param
     * id="42", and GoodDetailCollectCallback handles the response.
     */
    private void toggleCollect() {
        ((PostRequest) EasyHttp.post(ApiUrls.goodsFollowPath)
                .params("id", String.valueOf(goodId)))
                .execute(new GoodDetailCollectCallback(this));
    }

    /**
     * Builds the URL by appending the id to the path; for example, id 42 gives goodsBasePath
     * followed by "42".
     */
    private void loadGoodsDetail() {
        EasyHttp.get(ApiUrls.goodsBasePath + goodId).execute(new GoodDetailLoadCallback(this));
    }

    private void loadShareInfo() {
        // Shows the loading indicator before the request. This method does not hide it again.
        showLoading();
        ((PostRequest) EasyHttp.post(ApiUrls.goodsSharePath)
                .params("id", String.valueOf(goodId)))
                .execute(new GoodDetailServiceShareCallback(this));
    }

    /**
     * Called by the share popup with the chosen target. It closes the popup first, then collects
     * the image URLs, which only case 4 uses.
     */
    @Override
    public void onShareTypeSelected(final int shareType) {
        if (null != sharePopup && sharePopup.isShowing()) {
            sharePopup.dismiss();
        }
        ArrayList<String> urls = new ArrayList<>();
        // Image URLs are copied in list order only when AppUtils.isEmpty reports the list as
        // non-empty. Otherwise urls stays empty.
        if (!AppUtils.isEmpty(serviceShareInfo.getImages())) {
            for (GoodsImageEntity entity : serviceShareInfo.getImages()) {
                urls.add(entity.getUrl());
            }
        }
        switch (shareType) {// 0 微信好友,1 朋友圈, 2 微博，3 QQ 4 Qzone
            case 0:
                // Cases 0 and 1 differ only in the last argument to shareToWeixin, which repeats
                // the selected type.
                ShareHelper.shareToWeixin(this, serviceShareInfo.getTitle(), serviceShareInfo.getDesc(),
                        serviceShareInfo.getShare_url(), wxApi, 0);
                break;
            case 1:
                ShareHelper.shareToWeixin(this, serviceShareInfo.getTitle(), serviceShareInfo.getDesc(),
                        serviceShareInfo.getShare_url(), wxApi, 1);
                break;
            case 2:
                // Weibo reports back through the WbShareCallback methods below, by way of
                // onActivityResult.
                ShareHelper.shareToWeibo(this, weiboShareHandler, serviceShareInfo.getTitle(), serviceShareInfo.getDesc(), serviceShareInfo.getShare_url());
                break;
            case 3:
                // Cases 3 and 4 both report to qqShareListener. Only case 4 sends the collected
                // image URLs.
                ShareHelper.shareToQQ(this, serviceShareInfo.getTitle(), serviceShareInfo.getDesc(), serviceShareInfo.getShare_url(), qqShareListener);
                break;
            case 4:
                ShareHelper.shareToQQWithImages(this, serviceShareInfo.getTitle(), serviceShareInfo.getDesc(),
                        urls, serviceShareInfo.getShare_url(), qqShareListener);
                break;
            // Any other value does nothing beyond closing the popup.
            default:
                break;
        }
    }

    /**
     * For Weibo results, failure and cancel show a toast and success shows nothing.
     */
    @Override
    public void onWbShareFail() {
        showToastResId(R.string.share_failed);
    }

    @Override
    public void onWbShareCancel() {
        showToastResId(R.string.share_cancel);
    }

    @Override
    public void onWbShareSuccess() {
    }

    /**
     * Called by the WebView's long-click listener. It requests the storage permission group, and
     * GoodDetailSaveImagePermission receives the outcome.
     */
    final void requestStoragePermission() {
        XXPermissions.with(this).constantRequest().permission(Permission.Group.STORAGE)
                .request(new GoodDetailSaveImagePermission(this));
    }

    /**
     * Runs on the main thread because both branches touch the WebView. Tags other than the two
     * below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusProcess(MessageEvent event) {
        switch (event.getTag()) {
            case LOGIN_SUCCESS:
                // Re-running initData after login reloads the detail and the page with the new
                // session, and registers the bridge handlers again.
                initData();
                break;
            case SELECT_ADDRESS:
                // Asks the page's refresh handler to reload with an empty payload.
                mWebView.callHandler("refresh", "", new GoodDetailNoopListener(this));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_detail;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb;
    }

    @Override
    protected void initData() {
        // getIntExtra yields 0 when GOOD_ID is missing, and the requests then use id 0.
        goodId = getIntent().getIntExtra("GOOD_ID", 0);
        // The detail request and the page load start together, and neither waits for the other.
        loadGoodsDetail();
        mWebView.loadUrl(ApiUrls.serverShopDetailUrl);

        // The page calls each handler over the bridge by the name it is registered under.
        mWebView.registerHandler("getToken", new GoodDetailTokenJsHandler(this));
        mWebView.registerHandler("goLogin", new GoodDetailLoginJsHandler(this));
        mWebView.registerHandler("getShopId", new GoodDetailIdHandler(this));
        mWebView.registerHandler("goShop", new GoodDetailGoShopHandler(this));
        mWebView.registerHandler("goSupport", new GoodDetailGoSupportHandler(this));
        mWebView.registerHandler("goArticle", new GoodDetailArticleHandler(this));
        mWebView.registerHandler("goAddr", new GoodDetailAddressHandler(this));
        mWebView.registerHandler("goLogin", new GoodDetailLoginHandler(this));
    }

    @Override
    protected void initView() {
        mWebView.setWebViewClient(new ProgressWebViewClient(this, null, ivClose, mWebView));
        mWebView.setWebChromeClient(new ProgressWebChromeClient(null));
        sharePopup = new SharePopupWindow(this, this);
        // The WeChat API is created and registered with the same app id, and cases 0 and 1 of the
        // share go through it.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        wxApi.registerApp("YOUR_WX_APP_ID");
        // Registered here so the handler is ready before any Weibo share or result arrives.
        weiboShareHandler = new WbShareHandler(this);
        weiboShareHandler.registerApp();
        // A long press anywhere on the page starts the storage permission request.
        mWebView.setOnLongClickListener(new GoodDetailLongClickListener(this));
        initSwipeBack().setIgnoredView(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A Weibo result is recognized by the SDK's request action on the returned intent and
        // handled alone. Every other result, including a null intent, goes to Tencent with
        // qqShareListener.
        if (data != null && "com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY".equals(data.getAction())) {
            weiboShareHandler.doResultIntent(data, this);
            return;
        }
        Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down before super.onDestroy runs.
        WebViewUtils.destroyWebView(mWebView);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView history first. Only when there is no history left does
        // the superclass handle the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The title bar's left button mirrors the back key: it goes back in the page history, or
     * finishes when there is no history.
     */
    @Override
    public void onLeftClick(View v) {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onPause() {
        // The WebView is paused before super.onPause and resumed before super.onResume.
        WebViewUtils.pauseWebView(mWebView);
        super.onPause();
    }

    @Override
    protected void onResume() {
        WebViewUtils.resumeWebView(mWebView);
        super.onResume();
    }

    @Override
    public void onRightClick(View v) {
        // Sharing needs a login. With no stored token, it opens WelcomeActivity with
        // IS_LOGIN_GO_TO set to false and does not fetch share info.
        if (TextUtils.isEmpty(PrefStore.getToken())) {
            Intent intent = new Intent();
            intent.setClass(this, WelcomeActivity.class);
            intent.putExtra("IS_LOGIN_GO_TO", false);
            startActivity(intent);
            return;
        }
        loadShareInfo();
    }

    /**
     * The view binding calls this for the close and collect views. Collecting needs a token in the
     * same way sharing does.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                this.finish();
                break;
            case R.id.set_collect:
                if (TextUtils.isEmpty(PrefStore.getToken())) {
                    Intent intent = new Intent();
                    intent.setClass(this, WelcomeActivity.class);
                    intent.putExtra("IS_LOGIN_GO_TO", false);
                    startActivity(intent);
                    return;
                }
                toggleCollect();
                break;
        }
    }
}
