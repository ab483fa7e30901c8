// Stand-in for FileDownloader's listener com.liulishuo.filedownloader.FileDownloadListener (not served).
// Called on the main thread, except blockComplete() which runs on the download thread when the file is
// fully written.
package com.liulishuo.filedownloader;

public abstract class FileDownloadListener {

    /**
     * Abstract in FileDownloader, as are progress and paused, but empty here.
     */
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    protected void blockComplete(BaseDownloadTask task) {
    }

    protected abstract void completed(BaseDownloadTask task);

    protected abstract void error(BaseDownloadTask task, Throwable e);
}
