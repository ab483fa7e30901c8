/*
 * Permission result listener for the bid-detail web screen. Once every requested permission is
 * granted, it checks what the user long-pressed in the web view. For images, it stores the image
 * URL on the activity and asks whether to save it. The save dialog's confirm step then reads that
 * stored URL.
 */
package com.valtaro.com.ui.activity;

import com.hjq.permissions.OnPermission;
import com.tencent.smtt.sdk.WebView;
import com.valtaro.com.R;

import lib.dialog.builder.MessageDialogBuilder;

import java.util.List;

class
BidDetailLongPressPermissionListener implements OnPermission {

    final BidDetailWebActivity activity;

    BidDetailLongPressPermissionListener(BidDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> allGranted, boolean isAll) {
        // isAll is false when only some permissions were granted, and then nothing happens.
        if (isAll) {
            WebView.HitTestResult result = activity.mWebView.getHitTestResult();
            if (result.getType() == WebView.HitTestResult.IMAGE_TYPE
                    || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {

                activity.imageUrl = result.getExtra();

                MessageDialogBuilder dialog = new MessageDialogBuilder(activity);
                dialog.setTitle(R.string.dlg_title_error);
                dialog.setMessage(R.string.dlg_message_save_image);
                dialog.setListener(new BidDetailSaveDialogListener(this));
                dialog.setGravity(android.view.Gravity.CENTER);
                dialog.show();
            }
        }
    }

    @Override
    public void noPermission(List<String> denied, boolean quick) {

    }
}
