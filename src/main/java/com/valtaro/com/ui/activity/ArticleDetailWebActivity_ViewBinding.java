/*
 * Connects ArticleDetailWebActivity's view fields to views found under a layout root, hooks five
 * views to click listeners, and reverses all of it in unbind. The constructor looks up each view
 * by resource id. A required lookup fails with an error naming the field when the view is missing
 * or has the wrong type. Views that get a listener are also kept in fields of this binding, so
 * unbind can detach the listener after it clears the activity's fields. The binding holds its
 * target until unbind, which can run only once.
 */
package com.valtaro.com.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.valtaro.com.R;
import com.valtaro.com.jsbridge.BridgeWebView;

public class ArticleDetailWebActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null value marks the binding as already
   * cleared.
   */
  private ArticleDetailWebActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own ivLike field is nulled
   * separately.
   */
  private View likeView;

  private View collectionView;

  private View shareView;

  private View topView;

  private View commentView;

  public ArticleDetailWebActivity_ViewBinding(final ArticleDetailWebActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast into the activity field,
    // saved in this binding and given its listener.
    View view;
    target.vParent = Utils.findRequiredViewAsType(source, R.id.vparent, "field 'vParent'", RelativeLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsc_comment, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
    target.recyclerViewComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'recyclerViewComment'", EasyRecyclerView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", BridgeWebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_load, "field 'mProgressBar'", ProgressBar.class);
    target.tvCommentTile = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'tvCommentTile'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    // The description string goes into the error message if the id is absent, and it names both
    // the field and the handler this view feeds.
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onViewClicked'");
    target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
    likeView = view;
    view.setOnClickListener(new ArticleDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    collectionView = view;
    view.setOnClickListener(new ArticleDetailTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new ArticleDetailBindListener(this, target));
    target.vContent = Utils.findRequiredViewAsType(source, R.id.vg_wab_content, "field 'vContent'", LinearLayout.class);
    target.vCommentOperate = Utils.findRequiredViewAsType(source, R.id.vg_comment, "field 'vCommentOperate'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    topView = view;
    view.setOnClickListener(new ArticleDetailActionListener(this, target));
    // The comment button has no activity field; it is looked up only to attach a listener, and
    // commentView is the binding's sole reference to it.
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
    commentView = view;
    view.setOnClickListener(new ArticleDetailPressListener(this, target));
  }

  @Override
  public void unbind() {
    ArticleDetailWebActivity target = this.target;
    // A second unbind call ends here, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vParent = null;
    target.nestedScrollView = null;
    target.tvNoComment = null;
    target.recyclerViewComment = null;
    target.mWebView = null;
    target.mProgressBar = null;
    target.tvCommentTile = null;
    target.tvLikeCount = null;
    target.ivLike = null;
    target.ivCollection = null;
    target.ivShare = null;
    target.vContent = null;
    target.vCommentOperate = null;
    target.ivTop = null;

    // Each listener was built with this binding and the target, so removing it drops the view's
    // hold on both after unbind.
    likeView.setOnClickListener(null);
    likeView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    topView.setOnClickListener(null);
    topView = null;
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
