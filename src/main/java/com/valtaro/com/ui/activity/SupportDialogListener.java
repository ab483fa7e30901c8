package com.valtaro.com.ui.activity;

import android.app.Dialog;

import com.valtaro.com.util.FileDownloader;

/**
 * Dialog listener created by SupportImagePermissionCallback. Only b starts a download, using the
 * activity's goodsTitle; a does nothing.
 */
class SupportDialogListener implements c.c.a.f {
    final SupportImagePermissionCallback owner;

    SupportDialogListener(SupportImagePermissionCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a(Dialog dialog) {
    }

    @Override
    public void b(Dialog dialog) {
        SupportDetailWebActivity activity = this.owner.activity;
        FileDownloader.downloadFile(activity, activity.goodsTitle);
    }
}
