/*
 * Butter Knife view binding for the video fragment. The constructor looks up each required view in
 * the source layout and assigns it to the fragment's fields, and unbind clears them again. A
 * missing view id makes the lookup throw with a message naming the field. unbind may run only
 * once; a second call throws.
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

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View viewIvTop;

  public VideoFragment_ViewBinding(final VideoFragment target, View source) {
    this.target = target;

    View view;
    target.tbVideoTitle = Utils.findRequiredViewAsType(source, R.id.tb_video_title, "field 'tbVideoTitle'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // The ivTop view is looked up once and used both for the typed field and for the listener. Its
    // debounced click calls the fragment's onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    viewIvTop = view;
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
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind reaches the exception above instead of
    // clearing the fields again.
    this.target = null;

    target.tbVideoTitle = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.ivTop = null;
    target.vParent = null;
    target.vEmpty = null;
    target.bannerTop = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    viewIvTop.setOnClickListener(null);
    viewIvTop = null;
  }
}
