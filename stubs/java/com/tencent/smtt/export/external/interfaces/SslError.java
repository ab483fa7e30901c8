// Stand-in for the Tencent X5 SslError (not served), made from an android.net.http.SslError.
package com.tencent.smtt.export.external.interfaces;

public class SslError {
    /**
     * This stub keeps nothing of the given error, whereas X5's SslError reports the error kind and
     * its certificate.
     */
    public SslError(android.net.http.SslError error) {
    }
}
