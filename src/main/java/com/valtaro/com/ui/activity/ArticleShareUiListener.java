/*
 * Tencent UI listener for article sharing that reacts only to cancellation, by showing the
 * share_cancel toast on the activity; completion and errors pass silently.
 */
package com.valtaro.com.ui.activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.valtaro.com.R;

class ArticleShareUiListener implements IUiListener {

    final ArticleDetailWebActivity activity;

    ArticleShareUiListener(ArticleDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Object o) {

    }

    @Override
    public void onError(UiError error) {

    }

    @Override
    public void onCancel() {
        activity.showToastResId(R.string.share_cancel);
    }
}
