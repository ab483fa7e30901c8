/*
 * Debounced click handler for the video fragment's bound view. doClick calls the fragment's
 * onViewClicked with no arguments, and the debouncing base class drops rapid repeat clicks.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;

class VideoBindingClickAction extends butterknife.internal.DebouncingOnClickListener {
    final VideoFragment_ViewBinding binding;
    final VideoFragment fragment;

    VideoBindingClickAction(VideoFragment_ViewBinding binding, VideoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
