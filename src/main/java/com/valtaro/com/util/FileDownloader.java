/*
 * Starts an asynchronous GET for a URL and hands the response to DownloadCallback, which saves the
 * file.
 */
package com.valtaro.com.util;

import com.valtaro.com.common.MyActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class FileDownloader {
    public static void downloadFile(MyActivity activity, String url) {
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.get();
        builder.url(url);
        // enqueue returns at once; the callback runs on an OkHttp thread.
        client.newCall(builder.build()).enqueue(new DownloadCallback(url, activity));
    }
}
