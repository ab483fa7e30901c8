/*
 * Relays a debounced click from a view bound for NewVersionDialogActivity to its onViewClicked,
 * passing the clicked view. The binding reference is stored but not read here.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewVersionClickAction extends DebouncingOnClickListener {
  final NewVersionDialogActivity_ViewBinding binding;
  final NewVersionDialogActivity activity;

  NewVersionClickAction(NewVersionDialogActivity_ViewBinding binding,
      NewVersionDialogActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed as is, so onViewClicked tells views apart by their id.
    activity.onViewClicked(view);
  }
}
