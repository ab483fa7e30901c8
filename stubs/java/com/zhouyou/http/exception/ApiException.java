// Stand-in for RxEasyHttp's ApiException (not served): the error handed to SimpleCallBack.onError.
// code = HTTP status (cause retrofit2.HttpException, error body readable) or the envelope's "code"; -1 for I/O errors.
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    private final int code;

    public ApiException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
