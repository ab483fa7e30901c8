/*
 * Forwards page load progress, 0 to 100, to an optional ProgressBar; titles reported by the page
 * are ignored.
 */
package com.valtaro.com.common;

import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class ProgressWebChromeClient extends WebChromeClient {

	private MyActivity activity;
	private ProgressBar progressBar;

	public ProgressWebChromeClient() {
	}

	public ProgressWebChromeClient(ProgressBar progressBar) {
		this.progressBar = progressBar;
	}

	public ProgressWebChromeClient(MyActivity activity, ProgressBar progressBar) {
		this.activity = activity;
		this.progressBar = progressBar;
	}

	// 加载进度
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// The no-argument constructor leaves progressBar null, and this check turns progress
		// updates into no-ops in that case.
		if (progressBar != null) {
			progressBar.setProgress(newProgress);
		}
	}

	// 网页标题回调，不处理
	@Override
	public void onReceivedTitle(WebView webView, String title) {
	}
}
