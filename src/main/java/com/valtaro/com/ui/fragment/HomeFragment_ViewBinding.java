/*
 * Binds HomeFragment's view fields to the inflated layout and wires its two clickable icons, then
 * clears everything again on unbind. The constructor looks up each required view by id in source,
 * so a missing or wrongly typed view fails at bind time instead of later. The binding keeps its
 * own references to the two clickable views so that unbind can detach their listeners after the
 * fragment's fields are nulled.
 */
package com.valtaro.com.ui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valtaro.com.R;
import com.valtaro.com.widget.XCollapsingToolbarLayout;
import com.zhouwei.mzbanner.MZBannerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    private View viewIvTop;
    private View viewIvUnreadMessage;

    /**
     * The quoted field descriptions are used only in the error message when a lookup fails.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        target.vParent = Utils.findRequiredViewAsType(source, R.id.v_parent, "field 'vParent'", RelativeLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", XCollapsingToolbarLayout.class);
        target.tbHomeTitle = Utils.findRequiredViewAsType(source, R.id.tb_home_title, "field 'tbHomeTitle'", TitleBar.class);
        target.filpper = Utils.findRequiredViewAsType(source, R.id.filpper, "field 'filpper'", ViewFlipper.class);
        target.vNotice = Utils.findRequiredViewAsType(source, R.id.v_notice, "field 'vNotice'", LinearLayout.class);
        target.bannerTop = Utils.findRequiredViewAsType(source, R.id.banner_top, "field 'bannerTop'", MZBannerView.class);
        target.recyclerFunction = Utils.findRequiredViewAsType(source, R.id.recycler_function, "field 'recyclerFunction'", RecyclerView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);

        // The top icon is both stored as ivTop and given a click listener. Its View is kept in
        // viewIvTop so that unbind can reach it.
        View view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
        target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
        viewIvTop = view;
        view.setOnClickListener(new HomeTopClickListener(this, target));

        View unreadMessageView = Utils.findRequiredView(source, R.id.iv_unread_message, "field 'ivUnreadMessage' and method 'onViewClicked'");
        target.ivUnreadMessage = Utils.castView(unreadMessageView, R.id.iv_unread_message, "field 'ivUnreadMessage'", ImageView.class);
        viewIvUnreadMessage = unreadMessageView;
        unreadMessageView.setOnClickListener(new HomeUnreadMessageClickListener(this, target));

        target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
        target.vTouchInto = Utils.findRequiredView(source, R.id.v_touch_into, "field 'vTouchInto'");
    }

    @Override
    public void unbind() {
        // A second call finds target null and throws, so unbind may run at most once per binding.
        HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // With these fields nulled, HomeFragment's null checks in showBanners and onScrimsChanged
        // can see that the views are gone.
        target.vParent = null;
        target.appbar = null;
        target.collapsingToolbar = null;
        target.tbHomeTitle = null;
        target.filpper = null;
        target.vNotice = null;
        target.bannerTop = null;
        target.recyclerFunction = null;
        target.magicIndicator = null;
        target.viewpager = null;
        target.smartRefresh = null;
        target.ivTop = null;
        target.ivUnreadMessage = null;
        target.tvUnreadCount = null;
        target.vTouchInto = null;

        // Listeners are removed through the saved views because the fragment's fields are already
        // null at this point.
        viewIvTop.setOnClickListener(null);
        viewIvTop = null;
        viewIvUnreadMessage.setOnClickListener(null);
        viewIvUnreadMessage = null;
    }
}
