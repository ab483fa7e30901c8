/*
 * Binds the goods detail activity's views by id into its fields and attaches click listeners to
 * the collect and close views. unbind reverses this and can run only once.
 */
package com.valtaro.com.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtaro.com.R;
import com.valtaro.com.jsbridge.BridgeWebView;

public class GoodDetailWebActivity_ViewBinding implements Unbinder {
  private GoodDetailWebActivity target;

  private View closeView;

  private View collectView;

  public GoodDetailWebActivity_ViewBinding(final GoodDetailWebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing or the view
    // has the wrong type.
    target.vParent = Utils.findRequiredViewAsType(source, R.id.v_parent, "field 'vParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.set_collect, "field 'ivCollection' and method 'onViewClicked'");
    target.ivCollection = Utils.castView(view, R.id.set_collect, "field 'ivCollection'", ImageView.class);
    // Kept so that unbind can remove this view's click listener.
    collectView = view;
    view.setOnClickListener(new GoodDetailClickListener(this, target));
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWebView'", BridgeWebView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // Kept so that unbind can remove this view's click listener.
    closeView = view;
    view.setOnClickListener(new GoodDetailViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    GoodDetailWebActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are set to null so they no longer reference the views.
    target.vParent = null;
    target.ivCollection = null;
    target.mProgressBar = null;
    target.mWebView = null;
    target.ivClose = null;

    // Listeners are cleared so the views stop referencing the listener objects.
    collectView.setOnClickListener(null);
    collectView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
