/*
 * Null-tolerant lifecycle helpers for the Tencent X5 WebView: tear-down before a view is
 * discarded, and paired pause and resume.
 */
package com.valtaro.com.util;

import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebView;

public final class WebViewUtils {
    public static void destroyWebView(WebView webView) {
        if (webView == null) return;
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.clearHistory();
        webView.stopLoading();
        webView.loadUrl("about:blank");
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.removeAllViews();
        webView.destroy();
    }

    public static void pauseWebView(WebView webView) {
        if (webView == null) return;
        // resumeWebView undoes both of these calls, so the two methods should be used in pairs.
        webView.onPause();
        webView.pauseTimers();
    }

    public static void resumeWebView(WebView webView) {
        if (webView == null) return;
        webView.onResume();
        webView.resumeTimers();
    }
}
