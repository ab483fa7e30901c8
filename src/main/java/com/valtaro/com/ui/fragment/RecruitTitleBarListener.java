/*
 * Title bar listener where only the right button acts, opening the post article class selection
 * screen. Left and title clicks are ignored.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.valtaro.com.ui.activity.PostArticleSelectClassActivity;

class RecruitTitleBarListener implements OnTitleBarListener {
  final RecruitFragment fragment;

  RecruitTitleBarListener(RecruitFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLeftClick(View view) {

  }

  @Override
  public void onTitleClick(View view) {

  }

  @Override
  public void onRightClick(View view) {
    fragment.startActivity(PostArticleSelectClassActivity.class);
  }
}
