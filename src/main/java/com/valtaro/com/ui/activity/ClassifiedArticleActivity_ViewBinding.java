/*
 * Butter Knife-style binder for ClassifiedArticleActivity: the constructor looks up seven required
 * views, casts each into the activity's field and attaches listeners to the two clickable ones,
 * the title text, whose description names onViewClicked, and the back-to-top image, whose
 * description names onClickedTop. Both clickable views are also kept here so unbind can detach
 * their listeners. unbind nulls the target first, then the activity fields, then detaches and
 * drops the listeners; a second call throws IllegalStateException. A layout missing any of these
 * ids makes the findRequired helpers fail with the quoted description.
 */
package com.valtaro.com.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valtaro.com.R;

public class ClassifiedArticleActivity_ViewBinding implements Unbinder {
  private ClassifiedArticleActivity target;

  private View viewTitleClass;

  private View viewTop;

  public ClassifiedArticleActivity_ViewBinding(final ClassifiedArticleActivity target,
      View source) {
    this.target = target;

    View view;
    // The same view is used for the field cast and for the stored reference, so unbind detaches
    // the listener from the exact view that was bound.
    view = Utils.findRequiredView(source, R.id.tvTitleClass, "field 'tvTitleClass' and method 'onViewClicked'");
    target.tvTitleClass = Utils.castView(view, R.id.tvTitleClass, "field 'tvTitleClass'", TextView.class);
    viewTitleClass = view;
    view.setOnClickListener(new ClassifiedArticleClickListener(this, target));
    target.tbClassifiedArticleTitle = Utils.findRequiredViewAsType(source, R.id.tbClassifiedArticleTitle, "field 'tbClassifiedArticleTitle'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.vParent = Utils.findRequiredViewAsType(source, R.id.vParent, "field 'vParent'", RelativeLayout.class);
    target.vEmpty = Utils.findRequiredViewAsType(source, R.id.vEmpty, "field 'vEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivTop, "field 'ivTop' and method 'onClickedTop'");
    target.ivTop = Utils.castView(view, R.id.ivTop, "field 'ivTop'", ImageView.class);
    viewTop = view;
    view.setOnClickListener(new ClassifiedArticleTopClickListener(this, target));
  }

  @Override
  public void unbind() {
    ClassifiedArticleActivity target = this.target;
    // Guard so a repeated unbind fails clearly instead of dereferencing the nulled view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleClass = null;
    target.tbClassifiedArticleTitle = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.vParent = null;
    target.vEmpty = null;
    target.ivTop = null;

    // Removing listeners stops the views holding objects that refer back to the activity.
    viewTitleClass.setOnClickListener(null);
    viewTitleClass = null;
    viewTop.setOnClickListener(null);
    viewTop = null;
  }
}
