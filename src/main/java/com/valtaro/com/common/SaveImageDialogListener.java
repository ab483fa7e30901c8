package com.valtaro.com.common;

import android.app.Dialog;

import com.valtaro.com.util.FileDownloader;

class SaveImageDialogListener implements c.c.a.f {
    final StoragePermissionListener owner;

    SaveImageDialogListener(StoragePermissionListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(Dialog dialog) {
    }

    @Override
    public void b(Dialog dialog) {
        // b() starts the download of the url saved on the activity. a() does nothing.
        FileDownloader.downloadFile(owner.activity, owner.activity.imageUrl);
    }
}
