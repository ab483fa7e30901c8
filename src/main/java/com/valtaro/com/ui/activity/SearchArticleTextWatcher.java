/*
 * Resets the article search screen whenever the query text is cleared, sharing the page, the
 * article list and view state with SearchArticleActivity.
 */
package com.valtaro.com.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches the keyword field: once it is emptied, the results go and the search history shows again.
 */
class SearchArticleTextWatcher implements TextWatcher {
    final SearchArticleActivity activity;

    SearchArticleTextWatcher(SearchArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only an empty field triggers a reset. Typing or partial deletes change nothing here, so
        // searches are not started by this watcher.
        if (s.length() == 0) {
            // page returns to 1 so that the next search loads from the first page, and clearing
            // articles drops the old results.
            activity.page = 1;
            activity.articles.clear();
            activity.smartRefresh.setVisibility(View.GONE);
            activity.vEmpty.setVisibility(View.GONE);
            activity.loadSearchHistory();
        }
    }
}
