/*
 * Shows VideoFragment's ivTop button once the scroll distance passes 250, and hides it otherwise.
 */
package com.valtaro.com.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class VideoScrollListener extends RecyclerView.OnScrollListener {
    final VideoFragment fragment;

    VideoScrollListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Checked on every scroll event. A distance of exactly 250 still hides the button.
        if (fragment.getScrollDistance() > 250) {
            fragment.ivTop.setVisibility(View.VISIBLE);
        } else {
            fragment.ivTop.setVisibility(View.GONE);
        }
    }
}
