/*
 * Binds WelcomeActivity's layout. It looks up the protocol text and the checkbox and attaches a
 * click listener to each login, protocol and cancel view. Each listener holds this binding and the
 * activity, and every one forwards to onViewClicked. unbind reverses all of it once, and a second
 * call throws.
 */
package com.valtaro.com.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtaro.com.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null value marks the bindings as already released.
   */
  private WelcomeActivity target;

  /**
   * Views are kept only so unbind can detach their listeners.
   */
  private View tvUserProtocolView;

  private View qqLoginView;

  private View wechatLoginView;

  private View sinaLoginView;

  private View phoneLoginView;

  private View cancelView;

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing from the layout, so
    // every one of these views must exist.
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "field 'tvUserProtocol' and method 'onViewClicked'");
    target.tvUserProtocol = Utils.castView(view, R.id.tv_user_protocol, "field 'tvUserProtocol'", TextView.class);
    tvUserProtocolView = view;
    view.setOnClickListener(new WelcomeClickListener(this, target));
    // This id comes from the support design library's R class rather than the app's own R.
    target.checkbox = Utils.findRequiredViewAsType(source, android.support.design.R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_qq_login, "method 'onViewClicked'");
    qqLoginView = view;
    view.setOnClickListener(new WelcomeBindClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_wechat_login, "method 'onViewClicked'");
    wechatLoginView = view;
    view.setOnClickListener(new WelcomeViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_sina_login, "method 'onViewClicked'");
    sinaLoginView = view;
    view.setOnClickListener(new WelcomeWeiboClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_phone_login, "method 'onViewClicked'");
    phoneLoginView = view;
    view.setOnClickListener(new WelcomePhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new WelcomeCancelClickListener(this, target));
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserProtocol = null;
    target.checkbox = null;

    // Detaching each listener drops the references the views held to this binding and the
    // activity, so the activity is not kept alive through its views.
    tvUserProtocolView.setOnClickListener(null);
    tvUserProtocolView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
    sinaLoginView.setOnClickListener(null);
    sinaLoginView = null;
    phoneLoginView.setOnClickListener(null);
    phoneLoginView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
