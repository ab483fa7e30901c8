/*
 * Runs once storage permission has been requested on long-press. It checks whether the web view
 * hit an image and, if so, asks in a centred dialog whether to save it. Confirming hands off to
 * ImageSaveDialogListener.
 */
package com.valtaro.com.ui.activity;

import android.view.Gravity;

import com.hjq.permissions.OnPermission;
import com.tencent.smtt.sdk.WebView;
import com.valtaro.com.R;

import java.util.List;

import lib.dialog.builder.MessageDialogBuilder;

class ImagePermissionCallback implements OnPermission {
    final ArticleDetailWebActivity activity;

    ImagePermissionCallback(ArticleDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> granted, boolean isAll) {
        // Partial grants do nothing; every requested permission must be granted.
        if (isAll) {
            WebView.HitTestResult hitTestResult = activity.mWebView.getHitTestResult();
            // Only plain images and linked images qualify. Their address is stored on the activity
            // so the dialog listener can read it on confirm.
            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE
                    || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                // get image url
                activity.pendingLink = hitTestResult.getExtra();
                MessageDialogBuilder dialog = new MessageDialogBuilder(activity);
                dialog.setTitle(R.string.article_hint);
                dialog.setMessage(R.string.article_message);
                dialog.setListener(new ImageSaveDialogListener(this));
                dialog.setGravity(Gravity.CENTER);
                dialog.show();
            }
        }
    }

    @Override
    public void noPermission(List<String> denied, boolean quick) {
        // no-op
    }
}
