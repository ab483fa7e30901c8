package com.valtaro.com.util;

import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Progress listener for the update download. It reports back to the owning AppUpdater.
 */
class UpdateDownloadListener extends c.e.a.l {

    final AppUpdater outer;

    UpdateDownloadListener(AppUpdater outer) {
        this.outer = outer;
    }

    @Override
    protected void a(c.e.a.a_2 iTask, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void b(c.e.a.a_2 iTask, int soFarBytes, int totalBytes) {
        outer.showDialog();
    }

    @Override
    protected void c(c.e.a.a_2 iTask, int soFarBytes, int totalBytes) {
        // Uses double division so that 512 of 2048 bytes gives 25 rather than integer 0. When
        // totalBytes is 0 the cast yields 0 or Integer.MAX_VALUE.
        double numerator = soFarBytes;
        double denominator = totalBytes;
        int progress = (int) ((numerator / denominator) * 100);
        if (outer.progressDialog != null)
            outer.progressDialog.updateProgress(progress);
    }

    @Override
    protected void d(c.e.a.a_2 iTask) {
        outer.updateProgress(iTask);
    }

    @Override
    protected void b(c.e.a.a_2 iTask) {
        // Dismisses the dialog before installing from outer.apkPath.
        if (outer.progressDialog != null) outer.progressDialog.dismiss();
        outer.installApk(outer.apkPath);
    }

    @Override
    protected void a(c.e.a.a_2 iTask, Throwable e) {
        e.printStackTrace();
        // On failure, the only reaction besides the stack trace is handing a CANCEL_UPDATE
        // MessageEvent to the default EventBus.
        EventBus.getDefault().post(new MessageEvent(EventTag.CANCEL_UPDATE));
    }

}
