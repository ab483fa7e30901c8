/*
 * Shows the activity_bootstrap layout with no title bar id (0) and does nothing in initView or
 * initData.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.R;
import com.valtaro.com.common.MyActivity;

public class BootstrapActivity extends MyActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bootstrap;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
