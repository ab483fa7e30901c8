/*
 * Routes the page's bridge URLs into BridgeWebView and signals when the page is ready, so queued
 * native messages go out.
 */
package com.valtaro.com.jsbridge;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.net.URLDecoder;

/**
 * 拦截页面的 yy:// 地址交给 BridgeWebView；页面加载完成后发出排队的消息并调用 onPageLoaded
 */
public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            // Decoded first, so the prefix checks and the data passed on see plain text; if
            // decoding fails, the raw url is used.
            url = URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (url.startsWith(BridgeWebView.RETURN_DATA)) {
            webView.handleReturnData(url);
            // Returning true keeps the WebView from navigating to the bridge URL.
            return true;
        }
        if (url.startsWith(BridgeWebView.SCHEME)) {
            webView.flushMessageQueue();
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Flushed before onPageLoaded, so messages queued during loading reach the page before any
        // subclass work.
        webView.dispatchStartupMessages();
        onPageLoaded(view, url);
    }

    /**
     * Empty hook for subclasses; overriding it leaves the bridge's page-finished step in place.
     */
    protected void onPageLoaded(WebView view, String url) {
    }
}
