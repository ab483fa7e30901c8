/*
 * Hosts a web page for bid search behind a native keyword field, passing keywords into the page
 * through the JavaScript bridge. initData loads the page and registers handlers the page can call
 * for the token, login, opening a bid and reading keywords; search and the clear button call the
 * page's auctionSearch handler with either the keyword or an empty marker. The web view follows
 * the activity's pause, resume and destroy, and the back key steps back through web history before
 * leaving the screen.
 */
package com.valtaro.com.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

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

public class SearchBidWebActivity extends MyActivity {

    EditText etKeyword;
    public BridgeWebView mWebView;
    ProgressBar mProgressBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_bid;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initView() {
        createImmersionBar().init();
        KeyboardUtil.showKeyboard(etKeyword);
        etKeyword.setOnEditorActionListener(new SearchBidEditorListener(this));
    }

    @Override
    protected void initData() {
        mWebView.loadUrl(ApiUrls.partnerSearchUrl);
        mWebView.setWebViewClient(new ProgressWebViewClient(this, mProgressBar, null, mWebView));
        mWebView.setWebChromeClient(new ProgressWebChromeClient(mProgressBar));
        // Handler names must match the names the page calls; each handler receives this activity.
        mWebView.registerHandler("getToken", new SearchBidTokenHandler(this));
        mWebView.registerHandler("goLogin", new LoginRequiredHandler(this));
        mWebView.registerHandler("goAuaction", new BidDetailHandler(this));
        mWebView.registerHandler("getKeywords", new SearchKeywordHandler(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_clear:
                etKeyword.setText("");
                KeyboardUtil.showKeyboard(etKeyword);
                // Sent with empty set to 1 and no keywords, in contrast to search, which sends
                // only the keywords.
                SearchEntity entity = new SearchEntity();
                entity.setEmpty(1);
                mWebView.callHandler("auctionSearch", JsonUtil.toJsonString(entity), new SearchEmptyCallback(this));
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
        mWebView.callHandler("auctionSearch", JsonUtil.toJsonString(entity), new SearchBidBridgeCallback(this));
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
        // Back first moves through the web page's own history; only when there is none does the
        // key reach the activity's normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts the screen with an explicit intent and no extras.
     */
    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SearchBidWebActivity.class);
        context.startActivity(intent);
    }
}
