/*
 * Connects BidFragment's view fields to the layout and the online service icon's click to
 * onViewClicked, and undoes both in unbind. Each required lookup fails at bind time if the id is
 * missing or the view has another type, instead of leaving a field null.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.hjq.bar.TitleBar;
import com.valtaro.com.R;
import com.valtaro.com.jsbridge.BridgeWebView;

public class BidFragment_ViewBinding implements Unbinder {
  private BidFragment target;

  /**
   * Kept so that unbind can remove the listener from the same view.
   */
  private View clickView;

  public BidFragment_ViewBinding(final BidFragment target, View source) {
    this.target = target;

    View view;
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    target.tbBidTitle = Utils.findRequiredViewAsType(source, R.id.tb_bid_title, "field 'tbBidTitle'", TitleBar.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.common_tab_layout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.vParent = Utils.findRequiredViewAsType(source, R.id.v_parent, "field 'vParent'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", BridgeWebView.class);
    target.ivUnreadMessage = Utils.findRequiredViewAsType(source, R.id.iv_unread_message, "field 'ivUnreadMessage'", ImageView.class);
    target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.online_service_iv, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new BidClickListener(this, target));
  }

  @Override
  public void unbind() {
    BidFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyword = null;
    target.tbBidTitle = null;
    target.commonTabLayout = null;
    target.vParent = null;
    target.webView = null;
    target.ivUnreadMessage = null;
    target.tvUnreadCount = null;

    // Removing the listener drops the view's reference, through the listener, to the fragment.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
