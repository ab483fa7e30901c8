/*
 * Connects SettingActivity to its layout: the version and contact text views are stored in the
 * activity, and the feedback, about, logout and version rows each get their own click listener
 * built with this binding and the activity. unbind clears the activity fields and detaches every
 * listener, and throws if called a second time.
 */
package com.valtaro.com.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtaro.com.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.tvKefuWechat = Utils.findRequiredViewAsType(source, R.id.tv_kefu_weixin, "field 'tvKefuWechat'", TextView.class);
        // These four rows are click targets only, with no activity field, so their views are kept
        // here for unbind to remove the listeners.
        feedbackView = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
        feedbackView.setOnClickListener(new SettingClickListener(this, target));
        aboutView = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
        aboutView.setOnClickListener(new SettingViewClickListener(this, target));
        logoutView = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
        logoutView.setOnClickListener(new SettingOtherClickListener(this, target));
        checkVersionView = Utils.findRequiredView(source, R.id.v_version, "method 'onViewClicked'");
        checkVersionView.setOnClickListener(new SettingVersionClickListener(this, target));
    }

    private View feedbackView;
    private View aboutView;
    private View logoutView;
    private View checkVersionView;

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A null target marks a binding that has already been unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersion = null;
        target.tvKefuWechat = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        checkVersionView.setOnClickListener(null);
        checkVersionView = null;
    }
}
