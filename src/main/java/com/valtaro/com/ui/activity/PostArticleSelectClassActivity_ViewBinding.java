/*
 * Attaches PostArticleSelectClassActivity's grid and refresh layout fields and wires the next
 * button to a listener that calls back into the activity. Each lookup fails at construction if the
 * id is missing from the layout. unbind clears the target first, so a repeated call throws. It
 * then nulls the fields and removes the next button's listener.
 */
package com.valtaro.com.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valtaro.com.R;

public class PostArticleSelectClassActivity_ViewBinding implements Unbinder {
    private PostArticleSelectClassActivity target;

    private View nextView;

    public PostArticleSelectClassActivity_ViewBinding(final PostArticleSelectClassActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        // Kept only so unbind can detach its listener later.
        nextView = view;
        view.setOnClickListener(new PostArticleSelectClassClickListener(this, target));
    }

    @Override
    public void unbind() {
        PostArticleSelectClassActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartLayout = null;

        nextView.setOnClickListener(null);
        nextView = null;
    }
}
