/*
 * Forwards FileDownloader callbacks for an app update download to an AppUpdater. It shows the
 * updater's dialog when the task is pending, feeds percentages to its progress dialog, and
 * dismisses the dialog and installs the apk from apkPath on completion. On error it posts a
 * CANCEL_UPDATE MessageEvent. It reads the updater's progressDialog and apkPath fields directly,
 * so both belong to the AppUpdater it was built with.
 */
package com.valtaro.com.util;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;

import org.greenrobot.eventbus.EventBus;

class UpdateDownloadListener extends FileDownloadListener {

    final AppUpdater updater;

    UpdateDownloadListener(AppUpdater updater) {
        this.updater = updater;
    }

    /**
     * Pausing changes nothing on screen; the dialog stays as it was.
     */
    @Override
    protected void paused(BaseDownloadTask iTask, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void pending(BaseDownloadTask iTask, int soFarBytes, int totalBytes) {
        updater.showDialog();
    }

    @Override
    protected void progress(BaseDownloadTask iTask, int soFarBytes, int totalBytes) {
        // Converts to double to avoid integer division: 3,500,000 of 10,000,000 bytes gives 35.
        // When totalBytes is 0 at the start, 0/0 is NaN, which the int cast turns into 0.
        double numerator = soFarBytes;
        double denominator = totalBytes;
        int progress = (int) ((numerator / denominator) * 100);
        if (updater.progressDialog != null)
            updater.progressDialog.updateProgress(progress);
    }

    @Override
    protected void blockComplete(BaseDownloadTask iTask) {
        // FileDownloader calls blockComplete before completed, so the updater receives the
        // finished task before the dialog is dismissed and the install starts.
        updater.updateProgress(iTask);
    }

    @Override
    protected void completed(BaseDownloadTask iTask) {
        // Dismisses the dialog before installing from updater.apkPath.
        if (updater.progressDialog != null) updater.progressDialog.dismiss();
        updater.installApk(updater.apkPath);
    }

    @Override
    protected void error(BaseDownloadTask iTask, Throwable e) {
        e.printStackTrace();
        // The failure reaches the rest of the app only through the bus event, whose subscribers
        // handle the cancelled update; the exception itself is only printed.
        EventBus.getDefault().post(new MessageEvent(EventTag.CANCEL_UPDATE));
    }

}
