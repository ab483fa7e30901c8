/*
 * Shows the service type chosen in the picker and stores it as a one-based string.
 */
package com.valtaro.com.ui.activity;

import android.app.Dialog;

import lib.dialog.core.OnSelectListener;

class ServiceTypePickerCallback
        implements OnSelectListener {
    final SearchServiceWebActivity activity;

    ServiceTypePickerCallback(SearchServiceWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(Dialog dialog) {
        // no-op
    }

    @Override
    public void onSelected(Dialog dialog, int pos, String text) {
        // select service type
        activity.tvServiceType.setText(text);
        // For example, the first item, pos 0, gives type "1".
        activity.type = String.valueOf(pos + 1);
    }
}
