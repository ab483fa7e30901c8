/*
 * Forwards a debounced click to the add-keyword activity's onViewClicked. It keeps the view
 * binding and the activity it was built with, and the clicked view is not passed on.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddKeywordClickListener
        extends DebouncingOnClickListener {
    final PostArticleAddKeywordActivity_ViewBinding binding;
    final PostArticleAddKeywordActivity             activity;

    AddKeywordClickListener(PostArticleAddKeywordActivity_ViewBinding binding,
            PostArticleAddKeywordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
