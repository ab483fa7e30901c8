package com.valtaro.com.common;

import android.app.Dialog;

import com.valtaro.com.util.FileDownloader;

import lib.dialog.core.OnDialogClickListener;

class SaveImageDialogListener implements OnDialogClickListener {
    final StoragePermissionListener owner;

    SaveImageDialogListener(StoragePermissionListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(Dialog dialog) {
    }

    @Override
    public void onConfirm(Dialog dialog) {
        // Confirm starts the download of the url saved on the activity. Cancel does nothing.
        FileDownloader.downloadFile(owner.activity, owner.activity.imageUrl);
    }
}
