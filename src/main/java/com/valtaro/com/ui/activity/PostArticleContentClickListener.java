/*
 * Links one bound view of PostArticleActivity to the activity's common click handler, with rapid
 * repeats filtered out before doClick is reached.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PostArticleContentClickListener
        extends DebouncingOnClickListener {
    /**
     * Click listener for a post-article view; the base class drops repeat clicks that come too
     * quickly.
     */
    final PostArticleActivity_ViewBinding binding;
    final PostArticleActivity             activity;

    /**
     * Built with the binding and the activity. Each click uses the activity reference, which
     * cannot change afterwards.
     */
    PostArticleContentClickListener(PostArticleActivity_ViewBinding binding,
            PostArticleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passes the clicked view on so onViewClicked can tell which view fired.
        activity.onViewClicked(view);
    }
}
