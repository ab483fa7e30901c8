/*
 * Passes a long press on a view to the bid detail activity's storage permission request.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

class BidDetailLongClickListener implements View.OnLongClickListener {
  final BidDetailWebActivity target;

  BidDetailLongClickListener(BidDetailWebActivity target) {
    this.target = target;
  }

  @Override
  public boolean onLongClick(View view) {
    target.requestStoragePermission();
    // Returning true consumes the long press, so no other long-click handling follows.
    return true;
  }
}
