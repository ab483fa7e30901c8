// Stand-in for the Tencent X5 WebChromeClient (not served): progress and title callbacks relayed by the
// X5 WebView stand-in.
package com.tencent.smtt.sdk;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }
}
