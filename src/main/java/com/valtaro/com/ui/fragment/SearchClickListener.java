/*
 * A click handler that starts the service search screen, using the activity the fragment is
 * attached to as the launch context.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;

import com.valtaro.com.ui.activity.SearchServiceWebActivity;

/**
 * Opens the service search screen.
 */
class SearchClickListener implements View.OnClickListener {
  final ServiceFragment fragment;

  SearchClickListener(ServiceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    SearchServiceWebActivity.launch(fragment.getAttachActivity());
  }
}
