/*
 * Title bar listener for HomeFragment. Only the right button acts, opening the article search
 * screen; left and title clicks do nothing.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.valtaro.com.ui.activity.SearchArticleActivity;

class TitleBarClickListener implements OnTitleBarListener {
    final HomeFragment fragment;

    TitleBarClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(View v) {
    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onRightClick(View v) {
        // 跳转到搜索界面
        fragment.startActivity(SearchArticleActivity.class);
    }
}
