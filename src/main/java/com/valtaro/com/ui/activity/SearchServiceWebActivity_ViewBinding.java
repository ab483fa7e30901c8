/*
 * Wires SearchServiceWebActivity to its layout: the constructor looks up each view by id, stores
 * it in the activity's fields and attaches click listeners that lead back to the activity, and
 * unbind reverses this. A lookup throws when a required id is absent from the source view. unbind
 * may run once per binding; a second call throws because target is already null.
 */
package com.valtaro.com.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtaro.com.R;
import com.valtaro.com.jsbridge.BridgeWebView;

public class SearchServiceWebActivity_ViewBinding implements Unbinder {
    private SearchServiceWebActivity target;

    public SearchServiceWebActivity_ViewBinding(SearchServiceWebActivity target, View source) {
        this.target = target;

        // tv_service_type is both a field and a click source, so it is found once, cast for the
        // activity field, and kept in serviceTypeView so unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.tv_service_type, "field 'tvServiceType' and method 'onViewClicked'");
        target.tvServiceType = Utils.castView(view, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
        serviceTypeView = view;
        view.setOnClickListener(new SearchServiceClickListener(this, target));
        target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", BridgeWebView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        // The search and cancel views are click targets only; the activity holds no field for
        // them, so the binding keeps them to clear their listeners later.
        searchView = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        searchView.setOnClickListener(new SearchServiceSearchClickListener(this, target));
        backView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        backView.setOnClickListener(new SearchServiceCancelClickListener(this, target));
    }

    private View serviceTypeView;
    private View searchView;
    private View backView;

    @Override
    public void unbind() {
        SearchServiceWebActivity target = this.target;
        // target is cleared before anything else so that a repeated unbind stops at this check
        // rather than touching nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvServiceType = null;
        target.etKeyword = null;
        target.mWebView = null;
        target.mProgressBar = null;
        serviceTypeView.setOnClickListener(null);
        serviceTypeView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
