/*
 * Scroll listener that reads the activity's getScrollOffset on every scroll event and shows the
 * back-to-top view ivTop only when that offset passes 250.
 */
package com.valtaro.com.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ClassifiedArticleScrollListener extends RecyclerView.OnScrollListener {
    final ClassifiedArticleActivity activity;

    ClassifiedArticleScrollListener(ClassifiedArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int offset = activity.getScrollOffset();
        // The test is strict: an offset of 250 hides the view and 251 shows it.
        activity.ivTop.setVisibility(offset > 250 ? View.VISIBLE : View.GONE);
    }
}
