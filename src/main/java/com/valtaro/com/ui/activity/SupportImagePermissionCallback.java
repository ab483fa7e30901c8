/*
 * Runs after SupportDetailWebActivity's permission request and acts only when every requested
 * permission was granted. It then reads the web view's hit test result, which describes the
 * element last touched. noPermission is empty, so a denied request does nothing.
 */
package com.valtaro.com.ui.activity;

import android.view.Gravity;

import com.hjq.permissions.OnPermission;
import com.tencent.smtt.sdk.WebView;
import com.valtaro.com.R;

import java.util.List;

import lib.dialog.builder.MessageDialogBuilder;

class SupportImagePermissionCallback implements OnPermission {
  final SupportDetailWebActivity activity;

  SupportImagePermissionCallback(SupportDetailWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void hasPermission(List<String> granted, boolean all) {
    if (all) {
      WebView.HitTestResult result = activity.mWebView.getHitTestResult();
      // Only an image or an image link opens the dialog. getExtra gives the image URL, kept in
      // imageUrl for SupportDialogListener.
      if (result.getType() == WebView.HitTestResult.IMAGE_TYPE
              || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
        activity.imageUrl = result.getExtra();
        // The dialog's listener is built from this callback, not from the activity, and imageUrl
        // has already been set by the line above.
        MessageDialogBuilder dialog = new MessageDialogBuilder(activity);
        dialog.setTitle(R.string.common_warning_1);
        dialog.setMessage(R.string.img_to_goods);
        dialog.setListener(new SupportDialogListener(this));
        dialog.setGravity(Gravity.CENTER);
        dialog.show();
      }
    }
  }

  @Override
  public void noPermission(List<String> denied, boolean never) {
  }
}
