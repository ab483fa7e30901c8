// Stand-in for the Tencent X5 WebSettings (not served): hands each setting on to the android.webkit core.
package com.tencent.smtt.sdk;

public class WebSettings {
    public enum PluginState { ON, ON_DEMAND, OFF }

    public enum LayoutAlgorithm { NORMAL, SINGLE_COLUMN, NARROW_COLUMNS }

    private final android.webkit.WebSettings core;

    WebSettings(android.webkit.WebSettings core) {
        this.core = core;
    }

    public void setJavaScriptEnabled(boolean enabled) {
        core.setJavaScriptEnabled(enabled);
    }

    /** Plugins are gone from the platform WebView; the setting is kept for the caller only. */
    public void setPluginState(PluginState state) {
    }

    public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {
        core.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(algorithm.name()));
    }
}
