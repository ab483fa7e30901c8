/*
 * Loads the password-change web page and registers the getToken and goLogin bridge handlers.
 * Unlike the nickname page, it keeps the base back handling.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.common.MyWebActivity;
import com.valtaro.com.util.ApiUrls;

public class ModifyPasswordWebActivity extends MyWebActivity {

    @Override
    protected void initData() {
        mWebView.loadUrl(ApiUrls.modifyPasswordUrl);
        mWebView.registerHandler("getToken", new ModifyPasswordTokenHandler(this));
        mWebView.registerHandler("goLogin", new ModifyPasswordLoginHandler(this));
    }

}
