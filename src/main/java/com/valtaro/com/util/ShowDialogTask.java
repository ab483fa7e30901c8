/*
 * Runnable that AppUpdater.showDialog posts to the UI thread. It creates, shows and stores the
 * updater's progress dialog once, routing cancel to UpdateCancelListener.
 */
package com.valtaro.com.util;

import com.valtaro.com.widget.ProgressPercentDialog;

class ShowDialogTask implements Runnable {

    final AppUpdater updater;

    ShowDialogTask(AppUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        // Later posts find the stored dialog and do nothing.
        if (updater.progressDialog == null) {
            updater.progressDialog = new ProgressPercentDialog(updater.activity);
            updater.progressDialog.setCancelable(true);
            updater.progressDialog.setOnCancelListener(new UpdateCancelListener(this));
            updater.progressDialog.show();
        }
    }

}
