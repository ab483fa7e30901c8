/*
 * Connects a HomeFragment view, through its binding, to the fragment's onViewClicked after
 * debouncing.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;

/**
 * Butter Knife's debounced base drops clicks that come too close together. Each kept click goes to
 * onViewClicked with the clicked view.
 */
class HomeUnreadMessageClickListener extends butterknife.internal.DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    /**
     * The binding and the fragment are stored as final fields; each click reaches only the
     * fragment given here.
     */
    HomeUnreadMessageClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
