/*
 * A subclass of the X5 SDK's WebView that offers the constructors for code and for XML inflation
 * and adds no behaviour of its own.
 */
package com.valtaro.com.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * 列表中播放视频片段的 WebView
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
