/*
 * Debounced click listener built by the view binding that forwards every accepted click to the
 * activity's onViewClicked. It keeps a reference to the binding that created it.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class
PostArticleSelectClassClickListener extends DebouncingOnClickListener {

    final PostArticleSelectClassActivity_ViewBinding binding;
    final PostArticleSelectClassActivity activity;

    PostArticleSelectClassClickListener(PostArticleSelectClassActivity_ViewBinding binding, PostArticleSelectClassActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
