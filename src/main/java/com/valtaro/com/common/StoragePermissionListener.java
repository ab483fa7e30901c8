/*
 * Continues the long-press save flow after the storage permission request. It reads the web view's
 * hit test result and, for an image, keeps its URL on the activity and asks for confirmation in a
 * centered dialog whose confirm button starts the download.
 */
package com.valtaro.com.common;

import android.view.Gravity;

import com.hjq.permissions.OnPermission;
import com.tencent.smtt.sdk.WebView;
import com.valtaro.com.R;

import java.util.List;

import lib.dialog.builder.MessageDialogBuilder;

class StoragePermissionListener implements OnPermission {
    final MyWebActivity activity;

    StoragePermissionListener(MyWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> granted, boolean all) {
        // Acts only when all are granted. The list and the denial callback are ignored.
        if (all) {
            WebView.HitTestResult result = activity.mWebView.getHitTestResult();
            // Plain images and images inside links both qualify; any other hit type shows nothing.
            if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                activity.imageUrl = result.getExtra();
                MessageDialogBuilder dialog = new MessageDialogBuilder(activity);
                dialog.setTitle(R.string.save_image_title);
                dialog.setMessage(R.string.save_image_msg);
                dialog.setListener(new SaveImageDialogListener(this));
                dialog.setGravity(Gravity.CENTER);
                dialog.show();
            }
        }
    }

    @Override
    public void noPermission(List<String> list, boolean b) {

    }
}
