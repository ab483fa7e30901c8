package com.valtaro.com.ui.fragment;

import android.view.View;

import com.valtaro.com.entity.MessageUnreadEntity;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;

import c.i.a.d.e_2;

/**
 * Updates the unread badge; request errors and unparsable responses leave it as it was.
 */
class BidUnreadCountCallback extends e_2<String> {
  BidUnreadCountCallback(BidFragment fragment) {
    this.fragment = fragment;
  }

  final BidFragment fragment;

  @Override
  public void a(ApiException e) {

  }

  @Override
  public void a(String s) {
    try {
      MessageUnreadEntity unreadEntity = JsonUtil.parseObject(s, MessageUnreadEntity.class);
      if (unreadEntity != null) {
        int unReadCount = unreadEntity.getCount();
        // A count of zero or below hides the badge.
        if (unReadCount > 0) {
          fragment.tvUnreadCount.setVisibility(View.VISIBLE);
          String text;
          // Counts above 99 are capped, e.g. 150 shows "99".
          if (unReadCount > 99) {
            text = "99";
          } else {
            text = String.valueOf(unReadCount);
          }
          fragment.tvUnreadCount.setText(text);
        } else {
          fragment.tvUnreadCount.setVisibility(View.GONE);
        }
      }
    } catch (Exception exception) {
    }
  }
}
