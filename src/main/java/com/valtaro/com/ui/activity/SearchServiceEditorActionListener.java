/*
 * Starts the service search when the keyboard's search action fires. It returns false, so the
 * event is not consumed and default editor handling still runs.
 */
package com.valtaro.com.ui.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchServiceEditorActionListener implements TextView.OnEditorActionListener {

    final SearchServiceWebActivity activity;

    SearchServiceEditorActionListener(SearchServiceWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if(actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.search();
        }
        return false;
    }

}
