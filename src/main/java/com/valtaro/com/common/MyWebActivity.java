/*
 * Hosts a bridge-enabled X5 web page. initView attaches the progress clients, registers the
 * goLogin and rightItem script handlers, and adds a long-press image-save flow. Back presses and
 * the left title button step back through web history before closing, while the close icon
 * finishes at once.
 */
package com.valtaro.com.common;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.valtaro.com.R;
import com.valtaro.com.jsbridge.BridgeWebView;
import com.valtaro.com.util.WebViewUtils;

public class MyWebActivity extends MyActivity {
    /**
     * Set by StoragePermissionListener from the long-pressed image and read by
     * SaveImageDialogListener when the user confirms.
     */
    String imageUrl;
    public LinearLayout vParent;
    /**
     * These view fields are filled by MyWebActivity_ViewBinding during initLayout and set to null
     * again by its unbind.
     */
    public BridgeWebView mWebView;
    ProgressBar mProgressBar;
    public ImageView ivClose;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // 为 webView 设置 client
        mWebView.setWebViewClient(new ProgressWebViewClient(this, mProgressBar, ivClose, mWebView));
        mWebView.setWebChromeClient(new ProgressWebChromeClient(this, mProgressBar));
        // 注册js事件
        mWebView.registerHandler("goLogin", new GoLoginHandler(this));

        //顶部标题动态发生变化
        mWebView.registerHandler("rightItem", new RightItemHandler(this));

        mWebView.setOnLongClickListener(new WebLongClickListener(this));
    }

    /**
     * 请求读取SD卡权限
     */
    void requestStoragePermission() {
        XXPermissions.with(this)
                .constantRequest()
                .permission(Permission.Group.STORAGE)
                .request(new StoragePermissionListener(this));
    }

    @Override
    protected void onDestroy() {
        // This must run before super.onDestroy, whose unbind sets mWebView to null.
        WebViewUtils.destroyWebView(mWebView);
        super.onDestroy();
    }

    /**
     * 当按下返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes one page back while history exists and consumes the key; otherwise it falls to
        // normal back handling.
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

    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLeftClick(View v) {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected int getTitleBarId() {
        // MyActivity attaches its title bar listener only if v_line is a TitleBar.
        return R.id.v_line;
    }

}
