/*
 * Web screen that loads the address-edit page and registers a getToken bridge handler for it.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.common.MyWebActivity;
import com.valtaro.com.util.ApiUrls;

public class AddressEditWebActivity extends MyWebActivity {

    @Override
    protected void initData() {
        mWebView.loadUrl(ApiUrls.editAddrUrl);
        mWebView.registerHandler("getToken", new AddressEditTokenHandler(this));
    }
}
