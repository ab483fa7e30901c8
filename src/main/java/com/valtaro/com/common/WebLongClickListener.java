/*
 * A long press anywhere on the web view starts the storage permission request; returning true
 * consumes the press.
 */
package com.valtaro.com.common;

import android.view.View;

/**
 * 长按保存图片
 */

class WebLongClickListener implements View.OnLongClickListener {
    final MyWebActivity activity;

    WebLongClickListener(MyWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        activity.requestStoragePermission();
        return true;
    }
}
