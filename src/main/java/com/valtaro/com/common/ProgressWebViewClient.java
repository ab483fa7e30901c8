/*
 * Drives the loading UI for a BridgeWebView in one of two setups: with an activity, progress bar
 * and close button, or with only an EventTag posted when a page finishes. Each field is
 * null-checked, so whatever the chosen constructor left null is skipped.
 */
package com.valtaro.com.common;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.valtaro.com.helper.config.EventTag;
import com.valtaro.com.helper.config.MessageEvent;
import com.valtaro.com.jsbridge.BridgeWebView;
import com.valtaro.com.jsbridge.BridgeWebViewClient;

public class ProgressWebViewClient extends BridgeWebViewClient {
	private MyActivity activity;
	private ProgressBar progressBar;
	private EventTag pageEvent;
	private ImageView closeButton;
	private BridgeWebView webView;

	public ProgressWebViewClient(MyActivity activity, ProgressBar progressBar, ImageView closeButton, BridgeWebView webView) {
		super(webView);
		this.webView = webView;
		this.activity = activity;
		this.progressBar = progressBar;
		this.closeButton = closeButton;
	}

	public ProgressWebViewClient(BridgeWebView webView, EventTag pageEvent) {
		super(webView);
		this.webView = webView;
		this.pageEvent = pageEvent;
	}

	// 显示网页
	@Override
	protected void onPageLoaded(WebView view, String url) {
		if (progressBar != null) {
			progressBar.setVisibility(View.GONE);
		}
		// Only the EventTag constructor sets pageEvent, so the page-done event is posted only in
		// that setup.
		if (pageEvent != null) {
			org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(pageEvent));
		}
		if (webView != null) {
			webView.setVisibility(View.VISIBLE);
		}
		if (closeButton != null && webView != null) {
			// The close icon shows only when history allows going back, that is, past the first
			// page.
			if (webView.canGoBack()) {
				closeButton.setVisibility(View.VISIBLE);
			} else {

				closeButton.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onPageStarted(WebView webView, String url, Bitmap favicon) {
		if (progressBar != null) {
			progressBar.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
		// Only the four-argument constructor sets activity; otherwise the error hint is skipped.
		if (activity != null) {
			activity.showHint();
		}
	}

	/**
	 * Cancelling the handler stops the load, so a page with a certificate error never displays.
	 */
	@Override
	public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
		// 证书错误时停止加载
		sslErrorHandler.cancel();
	}

}
