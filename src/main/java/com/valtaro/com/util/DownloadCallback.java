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

/**
 * Saves a downloaded file into the camera folder, registers it with the media scanner and shows
 * its path; failures stay silent.
 */
final class DownloadCallback implements Callback {
    final String url;
    final MyActivity activity;

    DownloadCallback(String str, MyActivity myActivity) {
        this.url = str;
        this.activity = myActivity;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        byte[] bArr = new byte[2048];
        InputStream input = null;
        FileOutputStream fileOutputStream = null;
        try {
            if (!response.isSuccessful()) {
                return;
            }
            // 47 is '/', so the name is everything after the last slash, query string included; an
            // existing file of that name is overwritten.
            String substring = this.url.substring(this.url.lastIndexOf(47) + 1);
            File file = new File(AppStorage.cameraDir, substring);
            input = response.body().byteStream();
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                int read = input.read(bArr);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
            fileOutputStream.flush();
            StringBuilder stringBuilder;
            // Also catches names that start with a dot.
            if (substring.indexOf(".") <= 0) {
                // No extension in the name: add ".gif" when the file turns out to be a gif
                String fileExtension = FileUtil.getFileExtension(file.getAbsolutePath());
                if (!fileExtension.equals("gif")) {
                    // The scan broadcast makes the file show up in gallery apps.
                    this.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("已保存到 ");
                    stringBuilder.append(file.getAbsolutePath());
                } else {
                    substring = substring + ".gif";
                    File file2 = new File(AppStorage.cameraDir, substring);
                    // The rename result is not checked; the scan and toast use the new name either
                    // way.
                    file.renameTo(file2);
                    this.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file2.getAbsolutePath())));
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("已保存到 ");
                    stringBuilder.append(file2.getAbsolutePath());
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
