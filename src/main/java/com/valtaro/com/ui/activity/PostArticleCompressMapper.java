/*
 * Compresses the picked image paths with Luban and passes the path of the first compressed file to
 * the activity's uploadCover. It returns every compressed file.
 */
package com.valtaro.com.ui.activity;

import java.io.File;
import java.util.List;

import io.reactivex.functions.Function;
import top.zibin.luban.Luban;

class PostArticleCompressMapper implements Function<List<String>, List<File>> {

    final PostArticlePhotoResultCallback resultCallback;

    PostArticleCompressMapper(final PostArticlePhotoResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public List<File> apply(List<String> list) throws Exception {
        Luban.Builder lb = Luban.with(resultCallback.activity);
        lb.load(list);
        List<File> files = lb.get();
        // This mapper is subscribed on Schedulers.io(), so uploadCover is called from that
        // background thread.
        resultCallback.activity.uploadCover(files.get(0).getPath());
        return files;
    }
}
