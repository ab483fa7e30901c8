/*
 * Receives response progress reports (bytes written against content length, plus a done flag) for
 * the article upload and ignores every one.
 */
package com.valtaro.com.ui.activity;

import com.zhouyou.http.body.ProgressResponseCallBack;

class PostArticleProgressListener implements ProgressResponseCallBack {

    final PostArticleActivity activity;

    PostArticleProgressListener(PostArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) { /* NOOP */ }

}
