/*
 * Title bar listener for the video fragment. Only the right button acts, opening
 * PostArticleSelectClassActivity through the fragment's startActivity; left and title clicks do
 * nothing.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.valtaro.com.ui.activity.PostArticleSelectClassActivity;

class VideoTitleBarListener implements OnTitleBarListener {
    final VideoFragment fragment;

    VideoTitleBarListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(View v) {
    }

    @Override
    public void onRightClick(View v) {
        fragment.startActivity(PostArticleSelectClassActivity.class);
    }

    @Override
    public void onTitleClick(View v) {
    }
}
