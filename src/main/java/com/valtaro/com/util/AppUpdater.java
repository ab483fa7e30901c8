/*
 * Downloads the new APK named in a VersionEntity and hands it to the system installer. downloadApk
 * derives a local ".apk" path under AppStorage.appDir and starts a FileDownloader task, whose
 * UpdateDownloadListener receives this updater. showDialog builds the progress dialog on the UI
 * thread through ShowDialogTask, and installApk opens the finished file. The package-private
 * fields are shared with those helper classes.
 */
package com.valtaro.com.util;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.valtaro.com.common.MyActivity;
import com.valtaro.com.entity.VersionEntity;

import java.io.File;

public class AppUpdater {

    com.valtaro.com.widget.ProgressPercentDialog progressDialog;
    String apkPath;

    private VersionEntity versionEntity;
    MyActivity activity;

    public AppUpdater(MyActivity activity, VersionEntity versionEntity) {
        this.activity = activity;
        this.versionEntity = versionEntity;
    }

    // Polls the download task until it finishes and reports the percentage to the dialog
    void updateProgress(BaseDownloadTask task) {
        while (task.getSmallFileSoFarBytes() != task.getSmallFileTotalBytes()) {
            int progress = (int) ((task.getSmallFileSoFarBytes() / (double) task.getSmallFileTotalBytes()) * 100);
            if (progressDialog != null) {
                progressDialog.updateProgress(progress);
            }
        }
    }

    void installApk(String apkPath) {
        // Does nothing when there is no path, no version entity, or no file on disk.
        if (apkPath == null || apkPath.length() <= 0 || versionEntity == null) {
            return;
        }
        // 文件绝对路径
        try{
            File file = new File(apkPath);
            if (file.exists()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // From Android N on, the file is exposed as a content URI through
                // FileUtil.getUriForFile, so the installer needs a temporary read grant.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // 给目标应用一个临时的授权
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                // 设置文件类型
                intent.setDataAndType(FileUtil.getUriForFile(activity, file),
                        "application/vnd.android.package-archive");
                activity.startActivity(intent);
            }
        }catch (Exception e){
            Log.e("exception", e.getMessage());
        }
    }

    final void showDialog() {
        // Posting to the UI thread lets this be called from any thread; ShowDialogTask creates the
        // dialog at most once.
        activity.runOnUiThread(new ShowDialogTask(this));
    }

    //更新安装包路径
    public void downloadApk() {
        if (versionEntity == null) {
            return;
        }
        String loadUrl = versionEntity.getAndroid_url();
        if (TextUtils.isEmpty(loadUrl)) {
            return;
        }
        File f = new File(versionEntity.getAndroid_url());
        String filename = f.getName();
        // For example, a URL ending in "/files/app-v2.zip" gives "app-v2.zip", then "app-v2", then
        // "app-v2.apk". A name whose only dot is at index 0 keeps that dot and just gains ".apk".
        if (filename.lastIndexOf(".") > 0) {
            filename = filename.substring(0, filename.lastIndexOf("."));
        }
        filename = filename + ".apk";
        // The path is kept in the apkPath field as well as passed to the task.
        apkPath = AppStorage.appDir + File.separator + filename;
        BaseDownloadTask task = FileDownloader.getImpl().create(versionEntity.getAndroid_url());
        task.setPath(apkPath);
        task.setListener(new UpdateDownloadListener(this));
        task.start();
    }
}
