/*
 * Sends debounced clicks on a bound SearchArticleActivity view to the activity's onViewClicked,
 * which decides from the view what to do.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchArticleBackClickListener extends DebouncingOnClickListener {
    final SearchArticleActivity_ViewBinding viewBinding;
    final SearchArticleActivity activity;

    /**
     * Both references are set once and stay final for the listener's life.
     */
    SearchArticleBackClickListener(SearchArticleActivity_ViewBinding viewBinding, SearchArticleActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
