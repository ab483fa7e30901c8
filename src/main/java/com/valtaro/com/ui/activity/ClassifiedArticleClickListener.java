/*
 * Forwards a debounced click to the classified-article activity's onViewClicked. It keeps the view
 * binding and the activity, and the clicked view is not passed on.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClassifiedArticleClickListener
        extends DebouncingOnClickListener {
    final ClassifiedArticleActivity_ViewBinding binding;
    final ClassifiedArticleActivity             activity;

    ClassifiedArticleClickListener(ClassifiedArticleActivity_ViewBinding binding,
            ClassifiedArticleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
