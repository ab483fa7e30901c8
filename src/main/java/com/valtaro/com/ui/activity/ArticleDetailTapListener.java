/*
 * Relays debounced clicks from an article detail view to the activity's onViewClicked, so all
 * click handling for that screen stays in one method of the activity.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleDetailTapListener extends DebouncingOnClickListener {
    final ArticleDetailWebActivity_ViewBinding binding;

    final ArticleDetailWebActivity activity;

    ArticleDetailTapListener(ArticleDetailWebActivity_ViewBinding binding, ArticleDetailWebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
