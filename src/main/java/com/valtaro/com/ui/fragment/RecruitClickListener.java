/*
 * Debounced click listener created by the recruit fragment's view binding; each accepted click
 * calls the fragment's onViewClicked.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecruitClickListener extends DebouncingOnClickListener {
  final RecruitFragment_ViewBinding binding;
  RecruitClickListener(RecruitFragment_ViewBinding binding, RecruitFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  final RecruitFragment fragment;

  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }
}
