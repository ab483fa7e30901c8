/*
 * Assigns ServiceFragment's view fields from the inflated layout and sends img_message taps to
 * onViewClicked. unbind reverses both and can succeed only once.
 */
package com.valtaro.com.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.valtaro.com.R;
import com.valtaro.com.jsbridge.BridgeWebView;

public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  /**
   * img_message has no fragment field, so this reference exists only to let unbind detach its
   * click listener.
   */
  private View viewImgMessage;

  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type.
    // ivUnreadMessage and tvUnreadCount get no listeners here.
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.vParent = Utils.findRequiredViewAsType(source, R.id.v_parent, "field 'vParent'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", BridgeWebView.class);
    target.ivUnreadMessage = Utils.findRequiredViewAsType(source, R.id.iv_unread_message, "field 'ivUnreadMessage'", ImageView.class);
    target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
    // This view is looked up only for its click; it is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.img_message, "method 'onViewClicked'");
    viewImgMessage = view;
    // The debouncing listener ignores rapid repeat taps, so a burst of taps opens the message
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyword = null;
    target.commonTabLayout = null;
    target.vParent = null;
    target.webView = null;
    target.ivUnreadMessage = null;
    target.tvUnreadCount = null;

    // Clearing the listener releases the view's reference to the fragment through the click
    // callback.
    viewImgMessage.setOnClickListener(null);
    viewImgMessage = null;
  }
}
