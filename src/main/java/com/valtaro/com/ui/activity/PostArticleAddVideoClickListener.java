/*
 * Click listener for the add video screen of the article editor. It forwards each click to the
 * activity's onViewClicked after the base class has dropped rapid repeat taps.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PostArticleAddVideoClickListener extends DebouncingOnClickListener {
    final PostArticleAddVideoActivity_ViewBinding binding;
    final PostArticleAddVideoActivity activity;
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
    PostArticleAddVideoClickListener(PostArticleAddVideoActivity_ViewBinding binding, PostArticleAddVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
