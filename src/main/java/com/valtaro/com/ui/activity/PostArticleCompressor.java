/*
 * Compresses every picked path with Luban on the calling IO thread, then uploads only the first
 * compressed file's path through the activity. It returns all compressed files unchanged.
 */
package com.valtaro.com.ui.activity;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;

class PostArticleCompressor implements Function<List<String>, List<File>> {

    final PostArticleActivityResultListener resultListener;

    PostArticleCompressor(PostArticleActivityResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public List<File> apply(List<String> strings) throws Exception {
        final Luban.Builder compressor = Luban.with(resultListener.activity);
        compressor.load(strings);

        List<File> files = compressor.get();
        // An empty list would make get(0) throw; the caller only invokes this with a non-empty
        // list.
        resultListener.activity.uploadImage(files.get(0).getPath());

        return files;
    }
}
