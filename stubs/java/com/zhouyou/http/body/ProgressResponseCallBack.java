// Stand-in for RxEasyHttp's upload progress listener (not served): called on the main thread while a file is sent.
package com.zhouyou.http.body;

public interface ProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
