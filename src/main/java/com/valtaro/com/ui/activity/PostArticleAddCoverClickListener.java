/*
 * Click glue built with the view binding and its activity. It routes each accepted click into the
 * activity's shared click handler.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that hands the clicked view to
 * PostArticleAddVideoActivity.onViewClicked; the base class drops rapid repeats.
 */
class PostArticleAddCoverClickListener extends DebouncingOnClickListener {

    final PostArticleAddVideoActivity_ViewBinding binding;

    final PostArticleAddVideoActivity activity;

    PostArticleAddCoverClickListener(final PostArticleAddVideoActivity_ViewBinding binding, final PostArticleAddVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity branches on the view it receives, so passing the original view keeps the
        // different bound views apart.
        activity.onViewClicked(view);
    }

}
