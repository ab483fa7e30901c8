/*
 * Permission callback used when saving an image from GoodDetailWebActivity's web view. Only a full
 * grant does anything: it reads the web view's current hit test and, if that is an image or an
 * image inside a link, stores the image URL on the activity and shows a centred confirmation
 * dialog whose listener is given this object. A denial is ignored.
 */
package com.valtaro.com.ui.activity;

import android.view.Gravity;

import com.hjq.permissions.OnPermission;
import com.tencent.smtt.sdk.WebView;

import com.valtaro.com.R;
import java.util.List;

import lib.dialog.builder.MessageDialogBuilder;

class GoodDetailSaveImagePermission implements OnPermission {
    final GoodDetailWebActivity activity;

    GoodDetailSaveImagePermission(GoodDetailWebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public void noPermission(List<String> permissions, boolean isDoNotAskAgain) {
    }

    @Override
    public void hasPermission(List<String> permissions, boolean isAll) {
        // A partial grant, where isAll is false, does nothing, just like a denial.
        if (isAll) {
            WebView.HitTestResult hitTestResult = activity.mWebView.getHitTestResult();
            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                    hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                // Stored on the activity before the dialog opens, so the dialog's listener can
                // read the URL from there.
                activity.imageUrl = hitTestResult.getExtra();
                MessageDialogBuilder dialog = new MessageDialogBuilder(activity);
                dialog.setMessage(R.string.save_image_message);
                dialog.setConfirm(R.string.save_image_confirm);
                dialog.setListener(new GoodDetailDialogListener(this));
                dialog.setGravity(Gravity.CENTER);
                dialog.show();
            }
        }
    }
}
