/*
 * Click handler for the dialog's cancel button. It runs the owning dialog's cancel callback if one
 * is set, then always dismisses that dialog.
 */
package com.valtaro.com.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final WebDialog dialog;

    CancelClickListener(WebDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The field is read at click time, so a callback set after the dialog is shown still runs.
        if (dialog.cancelCallback != null) {
            dialog.cancelCallback.onCancel();
        }
        dialog.dismiss();
    }
}
