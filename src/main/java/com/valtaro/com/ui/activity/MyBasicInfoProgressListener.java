package com.valtaro.com.ui.activity;

import common.http.api.body.ProgressCallback;

class MyBasicInfoProgressListener implements ProgressCallback {
    final MyBasicInfoWebActivity activity;

    MyBasicInfoProgressListener(MyBasicInfoWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long progress, long total, boolean done) {
        // upload progress is not shown
    }
}
