/*
 * Waits for its stream to complete, then opens the main screen and posts a home-data refresh
 * event. Emitted values and errors are ignored.
 */
package com.valtaro.com.ui.activity;

import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LauncherNavigateObserver
        implements Observer<Long> {
    final LauncherActivity activity;

    LauncherNavigateObserver(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Long aLong) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        // finish countdown and enter main
        activity.startActivity(MainActivity.class);
        // The event is posted right after startActivity, with no check on the activity's views.
        EventBus.getDefault().post(new MessageEvent(EventTag.REFRESH_HOME_DATA));
    }
}
