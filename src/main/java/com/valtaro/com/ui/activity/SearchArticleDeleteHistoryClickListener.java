/*
 * One of the click bridges for SearchArticleActivity. The binding builds it with the activity, and
 * every accepted tap arrives in the same handler as the other bound views.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards to SearchArticleActivity.onViewClicked. The base class drops rapid
 * repeat taps.
 */
class SearchArticleDeleteHistoryClickListener extends DebouncingOnClickListener {
    final SearchArticleActivity_ViewBinding binding;
    final SearchArticleActivity activity;

    SearchArticleDeleteHistoryClickListener(SearchArticleActivity_ViewBinding binding, SearchArticleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view argument is the only thing that tells the handler which control was pressed.
        activity.onViewClicked(view);
    }
}
