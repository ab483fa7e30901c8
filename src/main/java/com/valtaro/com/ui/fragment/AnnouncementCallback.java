/*
 * Handles the reply to an announcement request for HomeFragment. Errors are ignored, so the notice
 * bar keeps its earlier state.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;

import com.valtaro.com.entity.AnnouncementEntity;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.JsonUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

/**
 * Shows the announcements in the notice flipper; the notice bar hides when there are none.
 */
class AnnouncementCallback extends SimpleCallBack<String> {
    final HomeFragment fragment;

    AnnouncementCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ApiException e) {
    }

    @Override
    public void onSuccess(String s) {
        List<AnnouncementEntity> list = JsonUtil.parseList(s, AnnouncementEntity.class);
        // Visibility is set before the null check. A null parse skips showAnnouncements, while an
        // empty list is still passed on after the bar's visibility is updated.
        fragment.vNotice.setVisibility(AppUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        if (list != null) {
            fragment.showAnnouncements(list);
        }
    }
}
