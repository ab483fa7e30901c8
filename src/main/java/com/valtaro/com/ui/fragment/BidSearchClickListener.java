/*
 * Click listener that opens the bid search web screen from the fragment's host activity.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;

import com.valtaro.com.ui.activity.SearchBidWebActivity;

class BidSearchClickListener implements View.OnClickListener {
  final BidFragment fragment;

  BidSearchClickListener(BidFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    SearchBidWebActivity.launch(fragment.getAttachActivity());
  }
}
