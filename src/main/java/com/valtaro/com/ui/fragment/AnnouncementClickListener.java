/*
 * Handles a click on one announcement item. It keeps the hosting HomeFragment and the announcement
 * it was built for, and on click passes the fragment's activity and that entity to
 * JumpHelper.jump.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;

import com.valtaro.com.entity.AnnouncementEntity;
import com.valtaro.com.util.JumpHelper;

class AnnouncementClickListener implements View.OnClickListener {
    final HomeFragment fragment;
    final AnnouncementEntity entity;

    AnnouncementClickListener(HomeFragment fragment, AnnouncementEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        JumpHelper.jump(fragment.getAttachActivity(), entity);
    }
}
