/*
 * Connects SupportDetailWebActivity to its layout: it stores the container, favourite icon,
 * progress bar, web view and close icon in the activity, and gives the favourite and close icons
 * click listeners. unbind nulls those fields, detaches both listeners, and throws
 * IllegalStateException when the binding is already cleared.
 */
package com.valtaro.com.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtaro.com.R;
import com.valtaro.com.jsbridge.BridgeWebView;

public class SupportDetailWebActivity_ViewBinding implements Unbinder {
    private SupportDetailWebActivity target;

    public SupportDetailWebActivity_ViewBinding(SupportDetailWebActivity target, View source) {
        this.target = target;

        target.vParent = Utils.findRequiredViewAsType(source, R.id.v_parent, "field 'vParent'", LinearLayout.class);
        // The favourite and close icons are both fields and click sources, so each is looked up
        // once, cast for the activity field, and kept here for unbind.
        collectionView = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
        target.ivCollection = Utils.castView(collectionView, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
        collectionView.setOnClickListener(new SupportDetailClickListener(this, target));
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", BridgeWebView.class);
        closeView = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(closeView, R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeView.setOnClickListener(new SupportDetailSecondClickListener(this, target));
    }

    private View collectionView;
    private View closeView;

    @Override
    public void unbind() {
        SupportDetailWebActivity target = this.target;
        // Clearing target first makes a second unbind fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vParent = null;
        target.ivCollection = null;
        target.mProgressBar = null;
        target.mWebView = null;
        target.ivClose = null;
        collectionView.setOnClickListener(null);
        collectionView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
