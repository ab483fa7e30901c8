/*
 * Handles the reply to the unread-message request. The JSON string is parsed into
 * MessageUnreadEntity, and its count drives the fragment's tvUnreadCount badge.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;

import com.valtaro.com.entity.MessageUnreadEntity;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * Updates the unread badge; errors leave it as it was.
 */
class ServiceUnreadCallback extends SimpleCallBack<String> {
  final ServiceFragment fragment;

  ServiceUnreadCallback(ServiceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onError(ApiException e) {
  }

  @Override
  public void onSuccess(String s) {
    // Parse errors and view errors are swallowed, which leaves the badge as it was.
    try {
      MessageUnreadEntity unreadEntity = JsonUtil.parseObject(s, MessageUnreadEntity.class);
      // A null parse result changes nothing, just like a failed request.
      if (unreadEntity != null) {
        int count = unreadEntity.getCount();
        if (count > 0) {
          fragment.tvUnreadCount.setVisibility(View.VISIBLE);
          // Counts above 99 are capped: 150 shows "99", and 7 shows "7".
          fragment.tvUnreadCount.setText(count > 99 ? "99" : String.valueOf(count));
        } else {
          // A count of zero or below hides the badge.
          fragment.tvUnreadCount.setVisibility(View.GONE);
        }
      }
    } catch (Exception ignored) {
    }
  }
}
