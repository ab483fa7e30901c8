/*
 * Loads the nickname-change web page and registers the getToken and goHome bridge handlers. The
 * back press, the back key and the title bar's left button are all overridden to only show the
 * changing_message toast, so leaving the page depends on the handlers.
 */
package com.valtaro.com.ui.activity;

import android.view.KeyEvent;
import android.view.View;

import com.valtaro.com.R;
import com.valtaro.com.common.MyWebActivity;
import com.valtaro.com.util.ApiUrls;

public class ModifyNameWebActivity extends MyWebActivity {


    @Override
    protected void initData() {

        mWebView.loadUrl(ApiUrls.modifyNickNameUrl);
        mWebView.registerHandler("getToken", new ModifyNameTokenHandler(this));
        mWebView.registerHandler("goHome", new ModifyNameGoHomeHandler(this));
    }

    @Override
    public void onBackPressed() {
        showToastResId(R.string.changing_message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        //返回键
        if(keyCode == KeyEvent.KEYCODE_BACK){
            showToastResId(R.string.changing_message);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLeftClick(View v) {
        showToastResId(R.string.changing_message);
    }
}
