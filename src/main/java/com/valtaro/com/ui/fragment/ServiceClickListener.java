/*
 * Forwards a click to ServiceFragment.onViewClicked. ButterKnife's debouncing base drops repeat
 * clicks that follow too closely.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceClickListener extends DebouncingOnClickListener {
    final ServiceFragment fragment;
    final ServiceFragment_ViewBinding binding;

    ServiceClickListener(ServiceFragment_ViewBinding binding, ServiceFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked();
    }
}
