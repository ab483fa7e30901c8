/*
 * Passes debounced clicks on a view of the comment screen to the activity's onViewClicked, which
 * decides from the view what to do. Quick repeat taps never reach doClick.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PostArticleCommentClickListener extends DebouncingOnClickListener {
    final PostArticleCommentActivity_ViewBinding binding;
    final PostArticleCommentActivity activity;
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
    PostArticleCommentClickListener(PostArticleCommentActivity_ViewBinding binding, PostArticleCommentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
