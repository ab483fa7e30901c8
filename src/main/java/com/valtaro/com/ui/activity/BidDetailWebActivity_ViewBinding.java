/*
 * Binds BidDetailWebActivity's view fields from a layout root and wires the collect and close
 * buttons to click listeners; unbind clears the fields, detaches the listeners and may run only
 * once. A lookup fails with an error naming the field when a view is missing or has the wrong
 * type.
 */
package com.valtaro.com.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.valtaro.com.R;
import com.valtaro.com.jsbridge.BridgeWebView;

public class BidDetailWebActivity_ViewBinding implements Unbinder {
  private BidDetailWebActivity target;

  /**
   * Kept so unbind can detach the collect button's listener after the activity field is cleared.
   */
  private View collectionView;

  private View closeView;

  public BidDetailWebActivity_ViewBinding(final BidDetailWebActivity target, View source) {
    this.target = target;

    View view;
    target.vParent = Utils.findRequiredViewAsType(source, R.id.vparent, "field 'vParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    collectionView = view;
    view.setOnClickListener(new BidDetailClickListener(this, target));
    target.tbBidDetailTitle = Utils.findRequiredViewAsType(source, R.id.tb_bid_detail_title, "field 'tbBidDetailTitle'", TitleBar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_load, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", BridgeWebView.class);
    // iv_close is both a field and a click target; initView also hands the ImageView to the
    // WebView client.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new BidDetailCloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    BidDetailWebActivity target = this.target;
    // The first unbind nulls target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vParent = null;
    target.ivCollection = null;
    target.tbBidDetailTitle = null;
    target.mProgressBar = null;
    target.mWebView = null;
    target.ivClose = null;

    collectionView.setOnClickListener(null);
    collectionView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
