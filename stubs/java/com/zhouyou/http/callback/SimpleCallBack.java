// Stand-in for RxEasyHttp's SimpleCallBack (not served): result of a request, called on the main thread.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

/**
 * The library's CallBack also has onStart and onCompleted, which this stub neither declares nor
 * calls.
 */
public abstract class SimpleCallBack<T> {
    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
