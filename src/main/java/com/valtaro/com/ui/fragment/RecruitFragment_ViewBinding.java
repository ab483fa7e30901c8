/*
 * Assigns RecruitFragment's view fields from the inflated layout and sends ivTop clicks to
 * onViewClicked, and unbind reverses both. The layout must already be inflated when the
 * constructor runs, and unbind can succeed only once.
 */
package com.valtaro.com.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valtaro.com.R;
import com.zhouwei.mzbanner.MZBannerView;

public class RecruitFragment_ViewBinding implements Unbinder {
  private RecruitFragment target;

  /**
   * Kept so that unbind can detach the click listener after the fragment's own field has been
   * cleared.
   */
  private View viewIvTop;

  public RecruitFragment_ViewBinding(final RecruitFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a view of the wrong type throws instead of
    // leaving the field null. emptyView, the adapter and the list data are not bound here.
    target.tbRecruitTitle = Utils.findRequiredViewAsType(source, R.id.tb_recruit_title, "field 'tbRecruitTitle'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // One view is both the ivTop field and the onViewClicked target, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    viewIvTop = view;
    // The debouncing listener drops taps that come in quick succession, so a burst of taps scrolls
    // to the top once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.vParent = Utils.findRequiredViewAsType(source, R.id.v_parent, "field 'vParent'", RelativeLayout.class);
    target.vEmpty = Utils.findRequiredViewAsType(source, R.id.v_empty, "field 'vEmpty'", LinearLayout.class);
    target.bannerTop = Utils.findRequiredViewAsType(source, R.id.banner_top, "field 'bannerTop'", MZBannerView.class);
  }

  @Override
  public void unbind() {
    RecruitFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbRecruitTitle = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.ivTop = null;
    target.vParent = null;
    target.vEmpty = null;
    target.bannerTop = null;

    // Removing the listener drops the view's reference to the fragment through the click callback.
    viewIvTop.setOnClickListener(null);
    viewIvTop = null;
  }
}
