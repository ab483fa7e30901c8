/*
 * Progress callback given to the HTTP layer for MyBasicInfoWebActivity; it keeps the activity
 * reference but takes no action on any progress, total or done value.
 */
package com.valtaro.com.ui.activity;

import com.zhouyou.http.body.ProgressResponseCallBack;

class MyBasicInfoProgressListener implements ProgressResponseCallBack {
    final MyBasicInfoWebActivity activity;

    MyBasicInfoProgressListener(MyBasicInfoWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponseProgress(long progress, long total, boolean done) {
        // upload progress is not shown
    }
}
