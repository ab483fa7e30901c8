/*
 * Passes debounced clicks on an article detail view to the activity's onViewClicked, which tells
 * the views apart by the view it receives. The binding reference is stored but not read here.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleDetailClickListener extends DebouncingOnClickListener {
    final ArticleDetailWebActivity_ViewBinding binding;

    final ArticleDetailWebActivity activity;

    ArticleDetailClickListener(ArticleDetailWebActivity_ViewBinding binding, ArticleDetailWebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
