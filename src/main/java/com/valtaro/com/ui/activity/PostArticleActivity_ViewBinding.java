/*
 * Binds PostArticleActivity's views and click listeners from an inflated layout and undoes the
 * binding in unbind. The constructor looks up each view by id, stores four of them in the
 * activity's fields, and gives seven clickable views their own listener objects built from this
 * binding and the activity. Those clickable views are kept in fields so that unbind can detach
 * their listeners. unbind clears everything and may run only once.
 */
package com.valtaro.com.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtaro.com.R;
import com.valtaro.com.widget.xrichtext.RichTextEditor;

public class PostArticleActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind call throws.
   */
  private PostArticleActivity target;

  /**
   * Views that received click listeners, kept only so their listeners can be detached in unbind.
   */
  private View titleView;
  private View videoAddedView;
  private View photoView;
  private View cameraView;
  private View addVideoView;
  private View publishView;
  private View containerView;

  public PostArticleActivity_ViewBinding(PostArticleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and its message names the
    // field and method.
    view = Utils.findRequiredView(source, R.id.et_title, "field 'etTitle' and method 'onViewClicked'");
    target.etTitle = Utils.castView(view, R.id.et_title, "field 'etTitle'", EditText.class);
    titleView = view;
    // The title view and the video-added view each get their own PostArticleClickListener2
    // instance.
    view.setOnClickListener(new PostArticleClickListener2(this, target));
    // etContent and vRootView are bound as fields only, with no click listener.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", RichTextEditor.class);
    target.vRootView = Utils.findRequiredViewAsType(source, R.id.v_rootView, "field 'vRootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_video_added, "field 'ivVideoAdded' and method 'onViewClicked'");
    target.ivVideoAdded = Utils.castView(view, R.id.iv_video_added, "field 'ivVideoAdded'", ImageView.class);
    videoAddedView = view;
    view.setOnClickListener(new PostArticleClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.iv_add_photo, "method 'onViewClicked'");
    photoView = view;
    view.setOnClickListener(new PostArticleViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_add_camera, "method 'onViewClicked'");
    cameraView = view;
    view.setOnClickListener(new PostArticleActionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_add_video, "method 'onViewClicked'");
    addVideoView = view;
    view.setOnClickListener(new PostArticleAddVideoIconClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onViewClicked'");
    publishView = view;
    view.setOnClickListener(new PostArticlePublishClickListener(this, target));
    // v_content has no field on the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.v_content, "method 'onViewClicked'");
    containerView = view;
    view.setOnClickListener(new PostArticleContentClickListener(this, target));

  }

  @Override
  public void unbind() {
    PostArticleActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before its fields are nulled, so a repeated call fails at the check
    // above.
    this.target = null;


    target.etTitle = null;
    target.etContent = null;
    target.vRootView = null;
    target.ivVideoAdded = null;

    // Each listener is removed before its view reference is dropped.
    titleView.setOnClickListener(null);
    titleView = null;
    videoAddedView.setOnClickListener(null);
    videoAddedView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    addVideoView.setOnClickListener(null);
    addVideoView = null;
    publishView.setOnClickListener(null);
    publishView = null;
    containerView.setOnClickListener(null);
    containerView = null;

  }
}
