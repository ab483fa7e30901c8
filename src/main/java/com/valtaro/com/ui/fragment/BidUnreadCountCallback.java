/*
 * Shows or hides the fragment's unread-message badge from the count response. Request errors and
 * parse failures leave the badge as it was.
 */
package com.valtaro.com.ui.fragment;

import com.zhouyou.http.callback.SimpleCallBack;
import android.view.View;

import com.valtaro.com.entity.MessageUnreadEntity;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;


class BidUnreadCountCallback extends SimpleCallBack<String> {
  BidUnreadCountCallback(BidFragment fragment) {
    this.fragment = fragment;
  }

  final BidFragment fragment;

  @Override
  public void onError(ApiException e) {

  }

  @Override
  public void onSuccess(String s) {
    try {
      MessageUnreadEntity unreadEntity = JsonUtil.parseObject(s, MessageUnreadEntity.class);
      if (unreadEntity != null) {
        int unReadCount = unreadEntity.getCount();
        if (unReadCount > 0) {
          fragment.tvUnreadCount.setVisibility(View.VISIBLE);
          String text;
          // Counts above 99 are capped, so 150 shows as "99"; 99 itself also shows "99".
          if (unReadCount > 99) {
            text = "99";
          } else {
            text = String.valueOf(unReadCount);
          }
          fragment.tvUnreadCount.setText(text);
        } else {
          // A count of zero or below hides the badge.
          fragment.tvUnreadCount.setVisibility(View.GONE);
        }
      }
    } catch (Exception exception) {
    }
  }
}
