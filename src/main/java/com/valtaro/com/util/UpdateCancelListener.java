/*
 * When the user cancels the update progress dialog, this posts a CANCEL_UPDATE_DIALOG message on
 * the default EventBus so subscribers elsewhere can react. It only posts; it does not act on the
 * download itself.
 */
package com.valtaro.com.util;

import android.content.DialogInterface;

import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;

import org.greenrobot.eventbus.EventBus;

class UpdateCancelListener implements DialogInterface.OnCancelListener {

    final ShowDialogTask task;

    UpdateCancelListener(ShowDialogTask task) {
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        EventBus.getDefault().post(new MessageEvent(EventTag.CANCEL_UPDATE_DIALOG));
    }

}
