package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the added-video mark; hands the view to PostArticleActivity.onViewClicked.
 */
class PostArticlePermissionListener2 extends DebouncingOnClickListener {
    final PostArticleActivity_ViewBinding binding;
    final PostArticleActivity activity;

    PostArticlePermissionListener2(PostArticleActivity_ViewBinding binding, PostArticleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
