/*
 * Connects SubjectDetailWebActivity to its layout by storing the tab layout, container, web view
 * and unread badge views in the activity and giving the more button a click listener. unbind nulls
 * those fields, detaches the listener, and throws if the binding was already cleared.
 */
package com.valtaro.com.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.valtaro.com.R;
import com.valtaro.com.jsbridge.BridgeWebView;

public class SubjectDetailWebActivity_ViewBinding implements Unbinder {
    private SubjectDetailWebActivity target;

    public SubjectDetailWebActivity_ViewBinding(SubjectDetailWebActivity target, View source) {
        this.target = target;

        target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
        target.vParent = Utils.findRequiredViewAsType(source, R.id.v_parent, "field 'vParent'", RelativeLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BridgeWebView.class);
        target.ivUnreadMessage = Utils.findRequiredViewAsType(source, R.id.iv_unread_message, "field 'ivUnreadMessage'", ImageView.class);
        target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
        // The more button has no activity field, so the binding keeps the view itself to detach
        // its listener later.
        moreView = Utils.findRequiredView(source, R.id.fl_more, "method 'onViewClicked'");
        moreView.setOnClickListener(new SubjectDetailClickListener(this, target));
    }

    private View moreView;

    @Override
    public void unbind() {
        SubjectDetailWebActivity target = this.target;
        // Clearing target first makes any second unbind fail here before views are touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTabLayout = null;
        target.vParent = null;
        target.webView = null;
        target.ivUnreadMessage = null;
        target.tvUnreadCount = null;
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
