/*
 * Loads the phone-change web page and registers a single bridge handler, getToken, served by
 * ModifyPhoneTokenHandler.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.common.MyWebActivity;
import com.valtaro.com.util.ApiUrls;

public class ModifyPhoneWebActivity extends MyWebActivity {

    @Override
    protected void initData() {
        mWebView.loadUrl(ApiUrls.changePhoneUrl);
        mWebView.registerHandler("getToken", new ModifyPhoneTokenHandler(this));
    }
}
