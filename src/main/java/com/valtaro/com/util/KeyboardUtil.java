/*
 * Asks the input method service to show the soft keyboard for a view.
 */
package com.valtaro.com.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtil {
    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null view or an unavailable service makes the call a no-op; flag 0 requests a plain
        // show.
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view,0);
        }
    }
}
