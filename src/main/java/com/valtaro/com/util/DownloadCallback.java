/*
 * Receives the result of an OkHttp download started by FileDownloader and saves the body into
 * AppStorage.cameraDir. A successful response is streamed to a file named after the URL. If the
 * name has no extension and FileUtil.getFileExtension returns "gif", the file is renamed with a
 * ".gif" suffix. A media-scan broadcast is then sent for the final file, and the activity shows a
 * toast with its path. Non-success responses and errors leave no message.
 */
package com.valtaro.com.util;

import android.content.Intent;
import android.net.Uri;

import com.valtaro.com.common.MyActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

final class DownloadCallback implements Callback {
    final String url;
    final MyActivity activity;

    DownloadCallback(String url, MyActivity activity) {
        this.url = url;
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        byte[] buffer = new byte[2048];
        InputStream input = null;
        FileOutputStream fileOutputStream = null;
        try {
            // Returns before any file is created; the finally block still runs, with both streams
            // null.
            if (!response.isSuccessful()) {
                return;
            }
            // The name is everything after the last slash, query string included; an existing file
            // of that name is overwritten.
            String fileName = this.url.substring(this.url.lastIndexOf('/') + 1);
            File file = new File(AppStorage.cameraDir, fileName);
            input = response.body().byteStream();
            fileOutputStream = new FileOutputStream(file);
            // Copies in 2048-byte chunks until read returns -1 at the end of the stream.
            while (true) {
                int read = input.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            // Flushed before the extension check and rename, so the bytes are in the file when it
            // is inspected.
            fileOutputStream.flush();
            StringBuilder stringBuilder;
            // A dot at index 0, as in ".tmp", also counts as no extension.
            if (fileName.indexOf(".") <= 0) {
                // No extension in the name: add ".gif" when the file turns out to be a gif
                String fileExtension = FileUtil.getFileExtension(file.getAbsolutePath());
                if (!fileExtension.equals("gif")) {
                    this.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("已保存到 ");
                    stringBuilder.append(file.getAbsolutePath());
                } else {
                    fileName = fileName + ".gif";
                    File gifFile = new File(AppStorage.cameraDir, fileName);
                    // The result of renameTo is not checked; the broadcast and toast use the gif
                    // path either way.
                    file.renameTo(gifFile);
                    this.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + gifFile.getAbsolutePath())));
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("已保存到 ");
                    stringBuilder.append(gifFile.getAbsolutePath());
                }
            } else {
                this.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
                stringBuilder = new StringBuilder();
                stringBuilder.append("已保存到 ");
                stringBuilder.append(file.getAbsolutePath());
            }
            this.activity.showToast(stringBuilder.toString());
        } catch (Exception exception) {
            // a failed download is silently ignored
        } finally {
            try {
                // Both streams are closed here on every path; an error while closing is discarded.
                if (input != null) {
                    input.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException iOException) {
            }
        }
    }
}
