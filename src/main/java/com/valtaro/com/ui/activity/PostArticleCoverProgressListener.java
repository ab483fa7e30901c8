/*
 * Plugs into the HTTP library's response progress reporting for a transfer started by
 * PostArticleAddVideoActivity.
 */
package com.valtaro.com.ui.activity;

import com.zhouyou.http.body.ProgressResponseCallBack;

/**
 * Response progress listener for PostArticleAddVideoActivity; reports are received but nothing is
 * updated.
 */
class PostArticleCoverProgressListener implements ProgressResponseCallBack {

    final PostArticleAddVideoActivity activity;

    PostArticleCoverProgressListener(PostArticleAddVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Receives the bytes so far, the total and a done flag on each report; nothing here reacts to
     * them, so reports cause no visible change.
     */
    @Override
    public void onResponseProgress(long progressInByte, long totalInBytes, boolean isDone) {
    }
}
