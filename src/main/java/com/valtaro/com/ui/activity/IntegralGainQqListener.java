/*
 * Handles the result of a QQ share started from IntegralGainWebActivity. Only cancellation gives
 * feedback, a toast from R.string.qq_share_cancel; completion and errors do nothing.
 */
package com.valtaro.com.ui.activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.valtaro.com.R;

class IntegralGainQqListener implements IUiListener {

    final IntegralGainWebActivity activity;

    IntegralGainQqListener(IntegralGainWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.showToastResId(R.string.qq_share_cancel);
    }

    @Override
    public void onComplete(Object o) {
        /* NOOP */
    }

    @Override
    public void onError(UiError uiError) { /* NOOP */ }
}
