/*
 * Relays a debounced click from a view bound for RegisterActivity to
 * RegisterActivity.onViewClicked, passing the clicked view. The binding reference is kept but
 * unused.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterActivityClickAction extends DebouncingOnClickListener {
  final RegisterActivity_ViewBinding binding;
  final RegisterActivity activity;

  RegisterActivityClickAction(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The superclass filters out rapid repeat clicks before this runs.
    activity.onViewClicked(view);
  }
}
