package com.valtaro.com.ui.activity;

import android.app.Dialog;

import com.valtaro.com.util.FileDownloader;

import lib.dialog.core.OnDialogClickListener;

/**
 * Confirm downloads the enclosing activity's cachedText. Cancel does nothing.
 */
class GoodDetailDialogListener implements OnDialogClickListener {
    final GoodDetailSaveImagePermission activity;

    GoodDetailDialogListener(GoodDetailSaveImagePermission activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        FileDownloader.downloadFile(activity.activity, activity.activity.cachedText);
    }

    @Override
    public void onCancel(Dialog dialog) {

    }
}
