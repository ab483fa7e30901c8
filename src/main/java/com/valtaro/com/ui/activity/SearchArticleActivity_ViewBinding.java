/*
 * Binds six views of the article search screen into fields of a SearchArticleActivity and attaches
 * click listeners to the clear, back and delete-history buttons; unbind reverses both. Every
 * lookup is required, so a missing or mistyped view fails during construction with the quoted
 * field name. unbind can run only once, and after it the activity's view fields are null.
 */
package com.valtaro.com.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valtaro.com.R;

public class SearchArticleActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which then refuses to run again.
     */
    private SearchArticleActivity target;

    /**
     * The three buttons have no field on the activity and are kept only so their listeners can be
     * removed.
     */
    private View clearView;
    private View backView;
    private View deleteHistoryView;

    public SearchArticleActivity_ViewBinding(final SearchArticleActivity target, View source) {
        this.target = target;

        View view;
        target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recycler_view_history, "field 'recyclerViewHistory'", RecyclerView.class);
        target.vSearchHistory = Utils.findRequiredViewAsType(source, R.id.v_search_history, "field 'vSearchHistory'", LinearLayout.class);
        target.vEmpty = Utils.findRequiredViewAsType(source, R.id.v_empty, "field 'vEmpty'", LinearLayout.class);
        // Each button gets its own listener, built with both this binding and the target activity.
        view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
        clearView = view;
        view.setOnClickListener(new SearchArticleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new SearchArticleBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.delete_history, "method 'onViewClicked'");
        deleteHistoryView = view;
        view.setOnClickListener(new SearchArticleDeleteHistoryClickListener(this, target));
    }

    @Override
    public void unbind() {
        SearchArticleActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference the already nulled
        // button fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etKeyword = null;
        target.smartRefresh = null;
        target.recyclerView = null;
        target.recyclerViewHistory = null;
        target.vSearchHistory = null;
        target.vEmpty = null;

        // Removing the listeners drops their references to the target, so the detached views no
        // longer reach the activity.
        clearView.setOnClickListener(null);
        clearView = null;
        backView.setOnClickListener(null);
        backView = null;
        deleteHistoryView.setOnClickListener(null);
        deleteHistoryView = null;
    }
}
