/*
 * Binds MainActivity's pager and five tab views from the layout root, and gives each tab its own
 * click listener object. It also keeps the tab views itself so unbind can detach those listeners.
 * findRequiredView throws when an id is missing, so the layout must contain all six ids. unbind
 * clears the activity's fields and the listeners and may run only once.
 */
package com.valtaro.com.ui.activity;

import android.view.View;

import butterknife.Unbinder;

import com.hjq.widget.NoScrollViewPager;
import com.valtaro.com.R;
import com.valtaro.com.widget.RedDotView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null value is what marks the binding as cleared.
   */
  private MainActivity target;

  /**
   * These copies of the tab views outlive the nulling of the activity's fields, and unbind uses
   * them to remove the listeners.
   */
  private View viewHome;

  private View viewBid;

  private View viewMine;

  private View viewPost;

  private View viewService;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    // The description string is used only in the exception message when the view is missing.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rdv_home, "field 'rdvHome' and method 'onViewClicked'");
    target.rdvHome = butterknife.internal.Utils.castView(view, R.id.rdv_home, "field 'rdvHome'", RedDotView.class);
    viewHome = view;
    // Each tab gets its own listener object, and each listener receives both this binding and the
    // activity.
    view.setOnClickListener(new MainActivityClickAction(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rdv_service, "field 'rdvService' and method 'onViewClicked'");
    target.rdvService = butterknife.internal.Utils.castView(view, R.id.rdv_service, "field 'rdvService'", RedDotView.class);
    viewService = view;
    view.setOnClickListener(new MainActivityClickListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rdv_post, "field 'rdvPost' and method 'onViewClicked'");
    target.rdvPost = butterknife.internal.Utils.castView(view, R.id.rdv_post, "field 'rdvPost'", RedDotView.class);
    viewPost = view;
    view.setOnClickListener(new MainActivityPickAction(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rdv_bid, "field 'rdvBid' and method 'onViewClicked'");
    target.rdvBid = butterknife.internal.Utils.castView(view, R.id.rdv_bid, "field 'rdvBid'", RedDotView.class);
    viewBid = view;
    view.setOnClickListener(new MainActivityPressAction(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rdv_mine, "field 'rdvMine' and method 'onViewClicked'");
    target.rdvMine = butterknife.internal.Utils.castView(view, R.id.rdv_mine, "field 'rdvMine'", RedDotView.class);
    viewMine = view;
    view.setOnClickListener(new MainActivityTapAction(this, target));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.rdvHome = null;
    target.rdvService = null;
    target.rdvPost = null;
    target.rdvBid = null;
    target.rdvMine = null;

    // Removing the listeners stops the views from keeping listeners that point at the activity.
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewService.setOnClickListener(null);
    viewService = null;
    viewPost.setOnClickListener(null);
    viewPost = null;
    viewBid.setOnClickListener(null);
    viewBid = null;
    viewMine.setOnClickListener(null);
    viewMine = null;
  }
}
