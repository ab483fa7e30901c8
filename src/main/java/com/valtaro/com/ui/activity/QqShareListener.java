/*
 * Receives QQ share results for MainActivity; only a cancel is reported, as a toast, while errors
 * and completions are ignored.
 */
package com.valtaro.com.ui.activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.valtaro.com.R;

class QqShareListener implements IUiListener {
        final MainActivity activity;

        QqShareListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(UiError error) {

        }

        @Override
        public void onComplete(Object response) {

        }

        @Override
        public void onCancel() {
            activity.showToastResId(R.string.share_cancel);
        }
    }
