/*
 * Reaches the activity through the GoodDetailSaveImagePermission it was built with, so the image
 * URL is read when the user confirms rather than when the dialog is created.
 */
package com.valtaro.com.ui.activity;

import android.app.Dialog;

import com.valtaro.com.util.FileDownloader;

import lib.dialog.core.OnDialogClickListener;

/**
 * Confirm downloads the enclosing activity's imageUrl. Cancel does nothing.
 */
class GoodDetailDialogListener implements OnDialogClickListener {
    final GoodDetailSaveImagePermission permissionListener;

    GoodDetailDialogListener(GoodDetailSaveImagePermission permissionListener) {
        this.permissionListener = permissionListener;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        FileDownloader.downloadFile(permissionListener.activity, permissionListener.activity.imageUrl);
    }

    @Override
    public void onCancel(Dialog dialog) {

    }
}
