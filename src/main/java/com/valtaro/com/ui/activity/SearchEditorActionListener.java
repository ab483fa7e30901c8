/*
 * Starts a new article search when the keyboard's search action fires. It records the search
 * history, resets paging, swaps the history view for the results list, clears the list's footers,
 * re-enables load-more and then searches. Other editor actions do nothing.
 */
package com.valtaro.com.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
  final SearchArticleActivity target;

  SearchEditorActionListener(SearchArticleActivity target) {
    this.target = target;
  }

  @Override
  public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      target.loadSearchHistory();
      // Resetting to page 1 before search makes the results start from the first page again.
      target.page = 1;
      target.showLoading();
      target.vSearchHistory.setVisibility(View.GONE);
      target.smartRefresh.setVisibility(View.VISIBLE);
      target.articleAdapter.removeAllFooterView();
      target.smartRefresh.setEnableLoadMore(true);
      target.search();
    }
    // Returning false leaves the action unconsumed, so the default editor handling still runs.
    return false;
  }
}
