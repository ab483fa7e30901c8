/*
 * On confirm, downloads the image whose address ImagePermissionCallback stored in the activity's
 * pendingLink; cancelling does nothing.
 */
package com.valtaro.com.ui.activity;

import android.app.Dialog;

import com.valtaro.com.util.FileDownloader;

import lib.dialog.core.OnDialogClickListener;

class ImageSaveDialogListener
        implements OnDialogClickListener {
    /**
     * The holder gives access to its activity, which owns pendingLink.
     */
    final ImagePermissionCallback holder;

    ImageSaveDialogListener(ImagePermissionCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onCancel(Dialog dialog) {
        // no-op
    }

    @Override
    public void onConfirm(Dialog dialog) {
        // download image
        // 下载图片
        FileDownloader.downloadFile(holder.activity, holder.activity.pendingLink);
    }
}
