/*
 * Click listener for the article detail screen that hands each debounced click to the activity's
 * onViewClicked. A quick second tap is ignored by the base class.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleDetailPressListener extends DebouncingOnClickListener {
    final ArticleDetailWebActivity_ViewBinding binding;

    final ArticleDetailWebActivity activity;

    ArticleDetailPressListener(ArticleDetailWebActivity_ViewBinding binding, ArticleDetailWebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
