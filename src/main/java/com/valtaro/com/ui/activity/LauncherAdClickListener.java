/*
 * Click listener for the launcher's bootstrap entry. It opens MainActivity with the
 * BootstrapEntity under the "GO_AD_BO" extra, has the activity start and finish through
 * startActivityFinish, and then posts REFRESH_HOME_DATA on the default EventBus.
 */
package com.valtaro.com.ui.activity;

import android.content.Intent;
import android.view.View;

import com.valtaro.com.common.MyApplication;
import com.valtaro.com.entity.BootstrapEntity;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;

import org.greenrobot.eventbus.EventBus;

class LauncherAdClickListener implements View.OnClickListener {
    final BootstrapEntity entity;
    final LauncherActivity activity;

    LauncherAdClickListener(LauncherActivity activity, BootstrapEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The receiving screen must read the entity under this same key; the entity is the one
        // captured when the listener was built.
        intent.putExtra("GO_AD_BO", entity);
        intent.setClass(MyApplication.getAppContext(), MainActivity.class);
        activity.startActivityFinish(intent);
        EventBus.getDefault().post(new MessageEvent(EventTag.REFRESH_HOME_DATA));
    }
}
