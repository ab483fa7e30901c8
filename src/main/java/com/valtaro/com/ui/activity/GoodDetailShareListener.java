/*
 * QQ share listener for GoodDetailWebActivity. Only cancellation has an effect, showing a toast
 * from share_cancel; completion and errors do nothing.
 */
package com.valtaro.com.ui.activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.valtaro.com.R;

class GoodDetailShareListener implements IUiListener {

    final GoodDetailWebActivity activity;

    GoodDetailShareListener(GoodDetailWebActivity activity) {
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
