/*
 * Applies an unread-message count from the server to HomeFragment's badge text view.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;

import com.valtaro.com.entity.MessageUnreadEntity;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * Updates the home unread badge, capped at 99; errors leave it as it was.
 */
class HomeUnreadCallback extends SimpleCallBack<String> {
    final HomeFragment fragment;

    HomeUnreadCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ApiException e) {
    }

    @Override
    public void onSuccess(String s) {
        MessageUnreadEntity unread = JsonUtil.parseObject(s, MessageUnreadEntity.class);
        if (unread != null) {
            int count = unread.getCount();
            // Zero or negative counts hide the badge, and a null parse leaves it untouched.
            if (count > 0) {
                fragment.tvUnreadCount.setVisibility(View.VISIBLE);
                // Counts above 99 show as 99: a count of 5 shows 5, and 150 shows 99.
                fragment.tvUnreadCount.setText(count > 99 ? "99" : String.valueOf(count));
            } else {
                fragment.tvUnreadCount.setVisibility(View.GONE);
            }
        }
    }
}
