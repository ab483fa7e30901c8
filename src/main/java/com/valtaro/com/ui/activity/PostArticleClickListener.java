/*
 * Forwards any click it receives to the post-article activity's showContentKeyboard and ignores
 * the clicked view itself.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

class PostArticleClickListener implements View.OnClickListener {
    final PostArticleActivity activity;

    PostArticleClickListener(PostArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showContentKeyboard();
    }
}
