package com.valtaro.com.ui.activity;

import android.app.Dialog;

import com.valtaro.com.util.FileDownloader;

import lib.dialog.core.OnDialogClickListener;

/**
 * Dialog listener created by SupportImagePermissionCallback. Only confirm starts a download, using the
 * activity's imageUrl; cancel does nothing.
 */
class SupportDialogListener implements OnDialogClickListener {
    final SupportImagePermissionCallback owner;

    SupportDialogListener(SupportImagePermissionCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(Dialog dialog) {
    }

    @Override
    public void onConfirm(Dialog dialog) {
        SupportDetailWebActivity activity = this.owner.activity;
        FileDownloader.downloadFile(activity, activity.imageUrl);
    }
}
