/*
 * Confirm handler for the save-image dialog: it downloads the URL that the long-press listener
 * stored in activity.imageUrl just before showing the dialog, and cancel does nothing.
 */
package com.valtaro.com.ui.activity;

import android.app.Dialog;

import com.valtaro.com.util.FileDownloader;

import lib.dialog.core.OnDialogClickListener;

class
BidDetailSaveDialogListener implements OnDialogClickListener {

    final BidDetailLongPressPermissionListener permissionListener;

    BidDetailSaveDialogListener(BidDetailLongPressPermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        // The activity is reached through the permission listener that created this object.
        BidDetailWebActivity activity = permissionListener.activity;
        FileDownloader.downloadFile(activity, activity.imageUrl);
    }

    @Override
    public void onCancel(Dialog dialog) {

    }
}
