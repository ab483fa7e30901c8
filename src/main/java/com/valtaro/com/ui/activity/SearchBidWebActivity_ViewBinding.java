/*
 * Binds the bid search screen's keyword field, bridge web view and progress bar into the activity
 * and attaches click listeners to the clear and back buttons, releasing all of them in unbind,
 * which may run only once.
 */
package com.valtaro.com.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtaro.com.R;
import com.valtaro.com.jsbridge.BridgeWebView;

public class SearchBidWebActivity_ViewBinding implements Unbinder {
    private SearchBidWebActivity target;

    /**
     * Kept only so unbind can detach their listeners; neither button has a field on the activity.
     */
    private View clearView;
    private View backView;

    public SearchBidWebActivity_ViewBinding(final SearchBidWebActivity target, View source) {
        this.target = target;

        View view;
        target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", BridgeWebView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
        clearView = view;
        view.setOnClickListener(new SearchBidClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new SearchBidSecondClickListener(this, target));
    }

    @Override
    public void unbind() {
        SearchBidWebActivity target = this.target;
        // A second unbind fails here rather than acting on nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etKeyword = null;
        target.mWebView = null;
        target.mProgressBar = null;

        // Detaching drops each listener's reference to the activity.
        clearView.setOnClickListener(null);
        clearView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
