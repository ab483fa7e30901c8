/*
 * Forwards a click on a bound view of the article detail screen to the activity's onViewClicked.
 * The inherited debouncing drops clicks that arrive in quick succession.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleDetailActionListener extends DebouncingOnClickListener {
    final ArticleDetailWebActivity_ViewBinding binding;
    final ArticleDetailWebActivity activity;
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
    ArticleDetailActionListener(ArticleDetailWebActivity_ViewBinding binding, ArticleDetailWebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
