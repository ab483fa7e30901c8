/*
 * Connects PostArticleAddVideoActivity's view fields to the layout and sends clicks on the cover
 * image and the add button to listener objects that call back into the activity. The constructor
 * looks up each view by id and fails if a required one is absent. It keeps the clickable views so
 * unbind can detach their listeners. unbind clears the target first, so a second call throws.
 */
package com.valtaro.com.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtaro.com.R;

public class PostArticleAddVideoActivity_ViewBinding implements Unbinder {
    private PostArticleAddVideoActivity target;

    private View addCoverView;
    private View addView;

    public PostArticleAddVideoActivity_ViewBinding(final PostArticleAddVideoActivity target, View source) {
        this.target = target;

        View view;
        target.vParent = Utils.findRequiredViewAsType(source, R.id.v_parent, "field 'vParent'", LinearLayout.class);
        target.etVideoLink = Utils.findRequiredViewAsType(source, R.id.et_video_link, "field 'etVideoLink'", EditText.class);
        target.vContent = Utils.findRequiredViewAsType(source, R.id.v_content, "field 'vContent'", LinearLayout.class);
        // The cover image is both a field and a click source. It is fetched once as a plain View,
        // cast for the field, and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.iv_add_cover, "field 'ivAddCover' and method 'onViewClicked'");
        target.ivAddCover = Utils.castView(view, R.id.iv_add_cover, "field 'ivAddCover'", ImageView.class);
        addCoverView = view;
        view.setOnClickListener(new PostArticleAddCoverClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        addView = view;
        view.setOnClickListener(new PostArticleAddVideoClickListener(this, target));
    }

    @Override
    public void unbind() {
        PostArticleAddVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vParent = null;
        target.etVideoLink = null;
        target.vContent = null;
        target.ivAddCover = null;

        addCoverView.setOnClickListener(null);
        addCoverView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
