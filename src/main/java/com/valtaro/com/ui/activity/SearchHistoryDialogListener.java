/*
 * Handles the dialog that asks SearchArticleActivity's user to clear search history. Confirm
 * deletes the stored search_keyword_history key and empties the in-memory list, and only then
 * reloads, so the reload runs after both are cleared. Cancel only dismisses the dialog.
 */
package com.valtaro.com.ui.activity;

import android.app.Dialog;

import lib.dialog.core.OnDialogClickListener;

import com.valtaro.com.util.PrefStore;

class SearchHistoryDialogListener implements OnDialogClickListener {
  final SearchArticleActivity activity;

  SearchHistoryDialogListener(SearchArticleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(Dialog dialog) {
    dialog.dismiss();
  }

  @Override
  public void onConfirm(Dialog dialog) {
    PrefStore.removeKey("search_keyword_history");
    activity.historyList.clear();
    activity.loadSearchHistory();
    dialog.dismiss();
  }
}
