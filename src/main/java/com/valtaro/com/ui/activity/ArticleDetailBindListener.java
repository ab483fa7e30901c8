/*
 * Click listener for the article detail screen that passes the clicked view to the activity's
 * onViewClicked. The debouncing base class drops rapid repeat taps before doClick runs.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleDetailBindListener extends DebouncingOnClickListener {
    final ArticleDetailWebActivity_ViewBinding binding;

    final ArticleDetailWebActivity activity;

    ArticleDetailBindListener(ArticleDetailWebActivity_ViewBinding binding, ArticleDetailWebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
