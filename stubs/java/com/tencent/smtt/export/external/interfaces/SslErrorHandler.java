// Stand-in for the Tencent X5 SslErrorHandler interface (not served), backed by android.webkit.SslErrorHandler.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
