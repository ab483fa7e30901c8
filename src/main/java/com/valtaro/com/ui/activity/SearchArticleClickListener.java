/*
 * DebouncingOnClickListener calls doClick after a bound view on the article search screen is
 * tapped, and doClick passes that view to SearchArticleActivity.onViewClicked, which chooses the
 * action.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchArticleClickListener extends DebouncingOnClickListener {

    final SearchArticleActivity_ViewBinding binding;
    final SearchArticleActivity activity;

    SearchArticleClickListener(SearchArticleActivity_ViewBinding binding, SearchArticleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
