/*
 * Runs in the basic-info photo pipeline on an IO thread. It compresses every picked path with
 * Luban, then sends only the first compressed file and its rotation degree to the activity's
 * cropImage.
 */
package com.valtaro.com.ui.activity;

import android.net.Uri;

import com.valtaro.com.util.ImageUtil;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;

class MyBasicInfoCompressor implements Function<List<String>, List<File>> {

    final MyBasicInfoActivityResultListener resultListener;

    MyBasicInfoCompressor(MyBasicInfoActivityResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public List<File> apply(List<String> paths) throws Exception {
        final Luban.Builder compressor = Luban.with(resultListener.activity);
        compressor.load(paths);

        // get() compresses synchronously on the IO thread; an empty list would make get(0) throw,
        // which the caller's emptiness check prevents.
        List<File> files = compressor.get();
        int degree = ImageUtil.readImageDegree(files.get(0).getAbsolutePath());
        Uri uri = Uri.fromFile(files.get(0));
        resultListener.activity.cropImage(uri, degree);

        return files;
    }
}
