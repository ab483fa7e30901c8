/*
 * Receives the result of a QQ share started from the bid detail activity. Only a cancel gives
 * feedback, as a toast, while completion and errors do nothing.
 */
package com.valtaro.com.ui.activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.valtaro.com.R;

class BidDetailShareListener implements IUiListener {
  final BidDetailWebActivity target;

  BidDetailShareListener(BidDetailWebActivity target) {
    this.target = target;
  }

  @Override
  public void onComplete(Object o) {

  }

  @Override
  public void onError(UiError uiError) {
  }

  @Override
  public void onCancel() {
    target.showToastResId(R.string.share_cancel);
  }
}
