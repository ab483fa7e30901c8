/*
 * Click handler for the dialog's confirm button. It runs the owning dialog's confirm callback if
 * one is set, then always dismisses that dialog.
 */
package com.valtaro.com.dialog;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    final WebDialog dialog;

    ConfirmClickListener(WebDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The field is read at click time, so a callback set after the dialog is shown still runs.
        if (dialog.confirmCallback != null) {
            dialog.confirmCallback.onConfirm();
        }
        dialog.dismiss();
    }

}
