/*
 * Debounced click listener built by the fragment's view binding; it forwards each accepted click
 * to the fragment's onViewClicked.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BidClickListener extends DebouncingOnClickListener {
  final BidFragment_ViewBinding binding;
  BidClickListener(BidFragment_ViewBinding binding, BidFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  final BidFragment fragment;

  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }
}
