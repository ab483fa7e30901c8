/*
 * Assigns the keyword screen's three views to the activity and attaches the confirm button's click
 * listener. unbind reverses both and throws if it is called a second time.
 */
package com.valtaro.com.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtaro.com.R;

public class PostArticleAddKeywordActivity_ViewBinding implements Unbinder {
    private PostArticleAddKeywordActivity target;

    /**
     * The confirm button, kept only so unbind can detach its listener.
     */
    private View confirmView;

    public PostArticleAddKeywordActivity_ViewBinding(PostArticleAddKeywordActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is absent from the inflated layout.
        target.vParent = Utils.findRequiredViewAsType(source, R.id.v_parent, "field 'vParent'", LinearLayout.class);
        target.vContent = Utils.findRequiredViewAsType(source, R.id.v_content, "field 'vContent'", LinearLayout.class);
        target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
        // tv_confirm is looked up only for its listener and has no field on the activity.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new AddKeywordClickListener(this, target));

    }

    @Override
    public void unbind() {
        PostArticleAddKeywordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields are nulled, so a repeated call fails at the
        // check above.
        this.target = null;

        target.vParent = null;
        target.vContent = null;
        target.etKeyword = null;

        confirmView.setOnClickListener(null);
        confirmView = null;

    }
}
