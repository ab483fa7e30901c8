/*
 * Binds PostArticleCommentActivity's comment field and attaches click listeners to its cancel and
 * submit views. Both views are kept so unbind can remove the listeners again. A lookup fails at
 * construction if a required view is missing from the layout. unbind clears the target before
 * anything else, so a second call throws instead of touching nulled views.
 */
package com.valtaro.com.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtaro.com.R;

public class PostArticleCommentActivity_ViewBinding implements Unbinder {
    private PostArticleCommentActivity target;

    private View cancelView;
    private View submitView;

    public PostArticleCommentActivity_ViewBinding(final PostArticleCommentActivity target, View source) {
        this.target = target;

        View view;
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        cancelView = view;
        // Cancel and submit each get their own listener class, and both hold this binding and the
        // activity.
        view.setOnClickListener(new PostArticleCommentClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new PostArticleCommentTapListener(this, target));
    }

    @Override
    public void unbind() {
        PostArticleCommentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etComment = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
