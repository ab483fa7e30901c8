/*
 * QQ UI listener for sharing from the support detail screen: only a cancel reacts, with a
 * share-canceled toast, while completion and errors are ignored.
 */
package com.valtaro.com.ui.activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.valtaro.com.R;

class SupportShareAuthListener implements IUiListener {
    final SupportDetailWebActivity activity;

    SupportShareAuthListener(SupportDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Object o) {
    }

    @Override
    public void onError(UiError uiError) {
    }

    @Override
    public void onCancel() {
        activity.showToastResId(R.string.share_cancel);
    }
}
