/*
 * Relays a click, once the ButterKnife debounce lets it through, to MineFragment.onViewClicked
 * together with the tapped view, so one fragment method can serve several listeners.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as MineArticlesClickListener, passing the clicked view through unchanged.
 */
class MineCommentsClickListener extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;

  final MineFragment fragment;

  MineCommentsClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
