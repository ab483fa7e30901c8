package com.valtaro.com.ui.activity;

import android.app.Dialog;

import com.valtaro.com.util.PrefStore;

/**
 * Listener for the clear-history dialog.
 */
class SearchHistoryDialogListener implements c.c.a.f {
  final SearchArticleActivity activity;

  SearchHistoryDialogListener(SearchArticleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Dialog dialog) {
    dialog.dismiss();
  }

  /**
   * The stored keywords are removed before the reload, so the reload reads nothing back and the
   * list shows empty.
   */
  @Override
  public void b(Dialog dialog) {
    PrefStore.removeKey("search_keyword_history");
    activity.historyList.clear();
    activity.loadSearchHistory();
    dialog.dismiss();
  }
}
