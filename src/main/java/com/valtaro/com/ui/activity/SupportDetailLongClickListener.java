/*
 * A long press on the view starts the support detail activity's storage permission request.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

class SupportDetailLongClickListener implements View.OnLongClickListener {

    final SupportDetailWebActivity activity;

    SupportDetailLongClickListener(SupportDetailWebActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onLongClick(View view) {

        activity.requestStoragePermission();
        // Returning true consumes the long press, so no normal click follows.
        return true;
    }
}
