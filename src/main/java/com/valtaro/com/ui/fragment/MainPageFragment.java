/*
 * Main page fragment that only inflates its layout and reports 0 as its title bar id. Its view and
 * data setup hooks are empty.
 */
package com.valtaro.com.ui.fragment;

import com.valtaro.com.R;
import com.valtaro.com.common.MyFragment;
import com.valtaro.com.ui.activity.MainActivity;

public class MainPageFragment extends MyFragment<MainActivity> {
    /**
     * Creates the fragment with no arguments.
     */
    public static MainPageFragment newInstance() {
        return new MainPageFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_page;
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
