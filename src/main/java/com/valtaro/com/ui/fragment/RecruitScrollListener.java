/*
 * Shows the fragment's ivTop image once its scroll distance exceeds 250 and hides it otherwise.
 * This is checked on every scroll callback, so 251 shows it and exactly 250 hides it.
 */
package com.valtaro.com.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class RecruitScrollListener extends RecyclerView.OnScrollListener {
  final RecruitFragment fragment;

  RecruitScrollListener(RecruitFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    if (fragment.getScrollDistance() > 250) {
      fragment.ivTop.setVisibility(View.VISIBLE);
    } else {
      fragment.ivTop.setVisibility(View.GONE);
    }
  }
}
