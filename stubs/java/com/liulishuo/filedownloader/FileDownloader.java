// Stand-in for FileDownloader's entry class com.liulishuo.filedownloader.FileDownloader (not served):
// setup(context) needs no set-up, getImpl() gives the instance, create(url) makes a download task
// (BaseDownloadTask) that runs on OkHttp.
package com.liulishuo.filedownloader;

import android.content.Context;

import okhttp3.OkHttpClient;

public class FileDownloader {

    private static FileDownloader instance;
    /**
     * Downloads run on this OkHttp client in this process, whereas FileDownloader runs them in its
     * download service, which setup(context) prepares.
     */
    final OkHttpClient client = new OkHttpClient();

    private FileDownloader() {
    }

    /** Nothing to prepare: the client is made with the instance, on first use. */
    public static void setup(Context context) {
    }

    public static synchronized FileDownloader getImpl() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    public BaseDownloadTask create(String url) {
        return new BaseDownloadTask(this, url);
    }
}
