/*
 * Supplies the tab strip for the home pager: one scaling title per entry in the fragment's
 * tabTitles, and a single line indicator under the selected tab. It reads titles and resources
 * through the HomeFragment it holds, so it reflects tabTitles at the moment the navigator asks for
 * views.
 */
package com.valtaro.com.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.valtaro.com.R;
import com.valtaro.com.widget.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

class HomeTabAdapter extends CommonNavigatorAdapter {
    final HomeFragment fragment;

    HomeTabAdapter(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Returns zero until setupTabs has filled tabTitles.
        return fragment.tabTitles == null ? 0 : fragment.tabTitles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Draws a line exactly 30 dp wide and 3 dp tall in the main color. While sliding between
        // tabs, its start edge accelerates and its end edge decelerates.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColors(fragment.getResources().getColor(R.color.main_color));
        indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
        indicator.setLineWidth(UIUtil.dip2px(context, 30.0));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2F));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        // The title is grey (#999999) when unselected and in the main color when selected, with 16
        // dip text. Its click listener receives the tab position.
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setText(fragment.tabTitles.get(position));
        titleView.setNormalColor(Color.parseColor("#999999"));
        titleView.setSelectedColor(fragment.getResources().getColor(R.color.main_color));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        titleView.setOnClickListener(new TabClickListener(this, position));
        return titleView;
    }

    @Override
    public float getTitleWeight(Context context, int position) {
        // Every tab gets the same weight.
        return 2.0f;
    }

}
