/*
 * Starts a search on the owning activity when the keyboard's search action fires and ignores other
 * actions. Returning false leaves the event unconsumed, so default handling still runs.
 */
package com.valtaro.com.ui.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchBidEditorListener implements TextView.OnEditorActionListener {
    final SearchBidWebActivity activity;

    SearchBidEditorListener(SearchBidWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.search();
        }
        return false;
    }
}
