/*
 * Reads NOTICE_ID from the intent (0 when absent), loads ApiUrls.noticeUrl, and registers handlers
 * so the page can ask for the token and that notice id.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.common.MyWebActivity;
import com.valtaro.com.util.ApiUrls;

public class NoticeWebActivity extends MyWebActivity {

    int noticeId;

    @Override
    protected void initData() {

        // noticeId is set before the page loads and before getNoticeId is registered, so the
        // handler reads the value from this launch.
        noticeId = getIntent().getIntExtra("NOTICE_ID", 0);

        mWebView.loadUrl(ApiUrls.noticeUrl);

        mWebView.registerHandler("getToken", new NoticeTokenJsHandler(this));

        mWebView.registerHandler("getNoticeId", new NoticeIdJsHandler(this));
    }
}
