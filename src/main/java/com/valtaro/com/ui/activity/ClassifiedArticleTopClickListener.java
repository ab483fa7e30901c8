/*
 * Holds the binding and the activity given at construction, and turns each accepted click into a
 * call to onClickedTop on that activity.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler whose only action is ClassifiedArticleActivity.onClickedTop; the clicked
 * view itself is not passed on.
 */
class ClassifiedArticleTopClickListener extends DebouncingOnClickListener {

    final ClassifiedArticleActivity_ViewBinding binding;

    final ClassifiedArticleActivity activity;

    ClassifiedArticleTopClickListener(final ClassifiedArticleActivity_ViewBinding binding, final ClassifiedArticleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Through DebouncingOnClickListener, a second click made in quick succession is dropped
        // before it reaches this method.
        activity.onClickedTop();
    }

}
