/*
 * Copies the activity_web views into MyWebActivity's fields and hooks the close icon to
 * onViewClicked through a debounced ViewClickListener. unbind reverses this by clearing the target
 * fields and the click listener.
 */
package com.valtaro.com.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.valtaro.com.R;
import com.valtaro.com.jsbridge.BridgeWebView;

/**
 * Binds activity_web views into MyWebActivity. unbind() undoes this and may run only once.
 */
public class MyWebActivity_ViewBinding implements Unbinder {
    private MyWebActivity target;

    private View closeView;

    public MyWebActivity_ViewBinding(MyWebActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout without these views fails at bind time.
        target.vParent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.v_parent, "field 'vParent'", LinearLayout.class);
        target.mWebView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'mWebView'", BridgeWebView.class);
        target.mProgressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pgb_progress, "field 'mProgressBar'", ProgressBar.class);
        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = butterknife.internal.Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        // closeView is kept only so unbind can detach the click listener.
        closeView = view;
        view.setOnClickListener(new ViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        MyWebActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a second unbind hits the null check.
        this.target = null;

        target.vParent = null;
        target.mWebView = null;
        target.mProgressBar = null;
        target.ivClose = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
