/*
 * Debounced click listener for SubjectDetailWebActivity. It calls the no-argument onViewClicked,
 * so which view was clicked is not passed on; the binding is only stored.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubjectDetailClickListener extends DebouncingOnClickListener {
  final SubjectDetailWebActivity_ViewBinding binding;
  final SubjectDetailWebActivity activity;

  SubjectDetailClickListener(SubjectDetailWebActivity_ViewBinding binding, SubjectDetailWebActivity subjectDetailWebActivity) {
    this.binding = binding;
    this.activity = subjectDetailWebActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
