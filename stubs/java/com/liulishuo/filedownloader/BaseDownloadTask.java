// Stand-in for FileDownloader's task com.liulishuo.filedownloader.BaseDownloadTask (not served): downloads
// its URL to setPath() on a background thread through OkHttp and reports to its FileDownloadListener.
// getSmallFileSoFarBytes(): bytes so far; getSmallFileTotalBytes(): total bytes (-1 while unknown).
package com.liulishuo.filedownloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class BaseDownloadTask {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final FileDownloader downloader;
    private final String url;
    private String path;
    private FileDownloadListener listener;
    private volatile int soFar;
    private volatile int total = -1;

    BaseDownloadTask(FileDownloader downloader, String url) {
        this.downloader = downloader;
        this.url = url;
    }

    public BaseDownloadTask setPath(String path) {
        this.path = path;
        return this;
    }

    public BaseDownloadTask setListener(FileDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public int getSmallFileSoFarBytes() {
        return soFar;
    }

    public int getSmallFileTotalBytes() {
        return total;
    }

    public int start() {
        post(new Runnable() {
            @Override
            public void run() {
                listener.pending(BaseDownloadTask.this, soFar, total);
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }, "download").start();
        // The id here is only the URL's hash code, whereas FileDownloader derives its id from both
        // the URL and the path.
        return url.hashCode();
    }

    private void download() {
        try (Response response = downloader.client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            total = (int) body.contentLength();
            File file = new File(path);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            byte[] buffer = new byte[8192];
            // Bytes go straight into the target file here, whereas FileDownloader writes to a
            // temporary file beside it and renames it once complete.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    soFar += read;
                    final int so = soFar;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.progress(BaseDownloadTask.this, so, total);
                        }
                    });
                }
            }
            if (total < 0) {
                total = soFar;
            }
            listener.blockComplete(this);
            post(new Runnable() {
                @Override
                public void run() {
                    listener.completed(BaseDownloadTask.this);
                }
            });
        } catch (final Exception e) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.error(BaseDownloadTask.this, e);
                }
            });
        }
    }

    private void post(Runnable r) {
        if (listener != null) {
            MAIN.post(r);
        }
    }
}
