/*
 * Drives the launcher's skip countdown. Each emitted value is shown in the timer text, and on
 * completion the main screen opens and a home-data refresh event is posted.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.R;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LauncherCountdownObserver
        implements Observer<Long> {
    final LauncherActivity activity;

    LauncherCountdownObserver(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Long aLong) {
        // update countdown text
        if (activity.tvTimer != null) {
            activity.tvTimer.setText(activity.getString(R.string.skip_text, aLong));
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        // finish countdown and enter main
        if (activity.tvTimer != null) {
            // If tvTimer is null, completion neither navigates nor posts the refresh event.
            activity.startActivity(MainActivity.class);
            EventBus.getDefault().post(new MessageEvent(EventTag.REFRESH_HOME_DATA));
        }
    }
}
