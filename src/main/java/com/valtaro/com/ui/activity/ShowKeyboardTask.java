/*
 * Runnable that shows the soft keyboard for the post-article title field, printing any exception
 * the keyboard helper throws rather than letting it propagate.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.util.KeyboardUtil;

// 弹出输入法
class ShowKeyboardTask implements Runnable {
    final PostArticleActivity activity;

    ShowKeyboardTask(PostArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            KeyboardUtil.showKeyboard(activity.etTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
