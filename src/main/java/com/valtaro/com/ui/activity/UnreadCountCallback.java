/*
 * Puts the unread message count from a server response on SubjectDetailWebActivity's badge, hiding
 * the badge when the count is zero or less and capping the text at 99.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import com.valtaro.com.entity.MessageUnreadEntity;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;

import com.zhouyou.http.callback.SimpleCallBack;

class UnreadCountCallback extends SimpleCallBack<String> {
    final SubjectDetailWebActivity activity;

    UnreadCountCallback(SubjectDetailWebActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed request leaves the badge unchanged.
     */
    @Override
    public void onError(ApiException e) {
    }

    @Override
    public void onSuccess(String t) {
        // A null entity is skipped and any exception during parsing or updating is swallowed, so a
        // bad response leaves the badge as it was.
        try {
            MessageUnreadEntity entity = JsonUtil.parseObject(t, MessageUnreadEntity.class);
            if (entity != null) {
                int count = entity.getCount();
                if (count > 0) {
                    activity.tvUnreadCount.setVisibility(View.VISIBLE);
                    // Counts above 99 show as 99; for example, 150 shows 99 and 7 shows 7.
                    String unReadText = count > 99 ? "99" : String.valueOf(count);
                    activity.tvUnreadCount.setText(unReadText);
                } else {
                    activity.tvUnreadCount.setVisibility(View.GONE);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
