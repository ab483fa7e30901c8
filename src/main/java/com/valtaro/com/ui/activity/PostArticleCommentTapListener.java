/*
 * Debounced click listener for the article comment screen. It calls onViewClicked with the clicked
 * view, so every control on that screen shares one handler in the activity.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PostArticleCommentTapListener extends DebouncingOnClickListener {
    final PostArticleCommentActivity_ViewBinding binding;
    final PostArticleCommentActivity activity;
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
    PostArticleCommentTapListener(PostArticleCommentActivity_ViewBinding binding, PostArticleCommentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
