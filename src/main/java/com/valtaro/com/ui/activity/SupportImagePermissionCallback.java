package com.valtaro.com.ui.activity;

import android.view.Gravity;

import com.hjq.permissions.OnPermission;
import com.tencent.smtt.sdk.WebView;
import com.valtaro.com.R;

import java.util.List;

/**
 * Acts only when every requested permission is granted.
 */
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
      // goodsTitle for SupportDialogListener.
      if (result.getType() == WebView.HitTestResult.IMAGE_TYPE
              || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
        activity.goodsTitle = result.getExtra();
        c.c.a.e_2 dialog = new c.c.a.e_2(activity);
        dialog.k(R.string.common_warning_1);
        dialog.j(R.string.img_to_goods);
        dialog.a(new SupportDialogListener(this));
        dialog.e(Gravity.CENTER);
        dialog.g();
      }
    }
  }

  /**
   * Denial does nothing, not even a message.
   */
  @Override
  public void noPermission(List<String> denied, boolean never) {
  }
}
