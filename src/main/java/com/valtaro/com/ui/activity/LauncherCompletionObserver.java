/*
 * Observer of a Long stream on the launcher that ignores each value and any error, and calls
 * fetchBootstrap only when the stream completes; an error therefore never leads to fetchBootstrap.
 */
package com.valtaro.com.ui.activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LauncherCompletionObserver implements Observer<Long> {
    final LauncherActivity activity;

    LauncherCompletionObserver(LauncherActivity activity) {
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
        activity.fetchBootstrap();
    }
}
