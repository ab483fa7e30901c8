/*
 * Hosts a web page for service search behind a native keyword field and a service type picker,
 * forwarding searches into the page through the JavaScript bridge. initData fills the picker's
 * three localized region names, loads the page and registers six handlers the page can call;
 * search sends the keyword together with the current type to the page's serverSearch handler. The
 * web view follows the activity's pause, resume and destroy, and the back key steps back through
 * web history before leaving the screen.
 */
package com.valtaro.com.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valtaro.com.R;
import com.valtaro.com.common.MyActivity;
import com.valtaro.com.common.ProgressWebChromeClient;
import com.valtaro.com.common.ProgressWebViewClient;
import com.valtaro.com.entity.bridge.SearchEntity;
import com.valtaro.com.jsbridge.BridgeWebView;
import com.valtaro.com.util.ApiUrls;
import com.valtaro.com.util.JsonUtil;
import com.valtaro.com.util.KeyboardUtil;
import com.valtaro.com.util.WebViewUtils;

import java.util.ArrayList;

import lib.dialog.builder.SelectDialogBuilder;

/**
 * 服务搜索
 */
public class SearchServiceWebActivity extends MyActivity {
    /**
     * Sent as the type with every search; it starts as "1" and is read at each search, so a change
     * takes effect on the next call.
     */
    String type = "1";

    TextView tvServiceType;
    EditText etKeyword;
    public BridgeWebView mWebView;
    ProgressBar mProgressBar;

    /**
     * Built in initData, so the service type dialog opened from onViewClicked depends on initData
     * having run.
     */
    private ArrayList<String> serviceTypes;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_service;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initView() {
        createImmersionBar().init();
        KeyboardUtil.showKeyboard(etKeyword);
        etKeyword.setOnEditorActionListener(new SearchServiceEditorActionListener(this));
    }

    @Override
    protected void initData() {
        serviceTypes = new ArrayList<>();
        serviceTypes.add(getString(R.string.str_south_korea));
        serviceTypes.add(getString(R.string.str_taiwan));
        serviceTypes.add(getString(R.string.str_japan));
        mWebView.loadUrl(ApiUrls.serverSearchUrl);
        mWebView.setWebViewClient(new ProgressWebViewClient(this, mProgressBar, null, mWebView));
        mWebView.setWebChromeClient(new ProgressWebChromeClient(mProgressBar));
        // Each handler name must match the name the page calls, and each handler gets this
        // activity.
        mWebView.registerHandler("getToken", new SearchServiceTokenHandler(this));
        mWebView.registerHandler("goLogin", new SearchServiceLoginHandler(this));
        mWebView.registerHandler("goShop", new SearchServiceGoShopHandler(this));
        mWebView.registerHandler("goSupport", new SearchServiceSupportHandler(this));
        mWebView.registerHandler("goArticle", new ArticleOpenBridgeHandler(this));
        mWebView.registerHandler("getKeywords", new SearchKeywordsBridgeHandler(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            // Shows the three region names in a centred list; the chosen item is passed to
            // ServiceTypePickerCallback.
            case R.id.tv_service_type:
                SelectDialogBuilder pickerView = new SelectDialogBuilder(this);
                pickerView.setTitle((CharSequence) null);
                pickerView.setList(serviceTypes);
                pickerView.setListener(new ServiceTypePickerCallback(this));
                pickerView.setGravity(Gravity.CENTER);
                pickerView.setAnimStyle(android.R.style.Animation_Toast);
                pickerView.show();
                break;
            // This branch clears the field and sends empty set to 1 instead of a keyword.
            case R.id.tv_search:
                etKeyword.setText("");
                KeyboardUtil.showKeyboard(etKeyword);
                SearchEntity entity = new SearchEntity();
                entity.setEmpty(1);
                mWebView.callHandler("serverSearch", JsonUtil.toJsonString(entity), new NoOpSearchBridgeCallback(this));
                break;
        }
    }

    final void search() {
        String keyword = etKeyword.getText().toString();
        // An empty keyword only shows a toast and ends any loading indicator; the page is not
        // called.
        if (TextUtils.isEmpty(keyword)) {
            showToastResId(R.string.str_search_keyword_not_empty);
            hideLoading();
            return;
        }
        SearchEntity entity = new SearchEntity();
        entity.setKeywords(keyword);
        entity.setType(type);
        mWebView.callHandler("serverSearch", JsonUtil.toJsonString(entity), new SearchServiceBridgeCallback(this));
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
    protected void onDestroy() {
        WebViewUtils.destroyWebView(mWebView);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Web history is consumed first; the activity gets the back key only when the page cannot
        // go back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts the screen with an explicit intent carrying no extras.
     */
    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SearchServiceWebActivity.class);
        context.startActivity(intent);
    }

}
