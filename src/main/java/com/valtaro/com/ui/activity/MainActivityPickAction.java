/*
 * Sends a debounced click from a MainActivity-bound view to onViewClicked with the clicked view.
 * The stored binding is not read here.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainActivityPickAction extends DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;
  final MainActivity activity;

  MainActivityPickAction(MainActivity_ViewBinding binding, MainActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed unchanged, so onViewClicked tells views apart by their id.
    activity.onViewClicked(view);
  }
}
