// Stand-in for the file downloader library's task c.e.a.a_2 (not served): downloads its URL to
// setPath() on a background thread through OkHttp and reports to its listener c.e.a.l.
// p(): bytes so far; d(): total bytes (-1 while unknown).
package c.e.a;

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

public class a_2 {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final v downloader;
    private final String url;
    private String path;
    private l listener;
    private volatile int soFar;
    private volatile int total = -1;

    a_2(v downloader, String url) {
        this.downloader = downloader;
        this.url = url;
    }

    public a_2 setPath(String path) {
        this.path = path;
        return this;
    }

    public a_2 a(l listener) {
        this.listener = listener;
        return this;
    }

    public int p() {
        return soFar;
    }

    public int d() {
        return total;
    }

    public int start() {
        post(new Runnable() {
            @Override
            public void run() {
                listener.b(a_2.this, soFar, total);
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }, "download").start();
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
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    soFar += read;
                    final int so = soFar;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.c(a_2.this, so, total);
                        }
                    });
                }
            }
            if (total < 0) {
                total = soFar;
            }
            listener.d(this);
            post(new Runnable() {
                @Override
                public void run() {
                    listener.b(a_2.this);
                }
            });
        } catch (final Exception e) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.a(a_2.this, e);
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
