/*
 * Builds the default load-more footer that SmartRefreshLayout uses when a layout declares none of
 * its own; MyApplication registers it in its static block.
 */
package com.valtaro.com.common;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.valtaro.com.R;

final class BallPulseFooterCreator implements DefaultRefreshFooterCreator {
    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        layout.setPrimaryColorsId(R.color.main_color);
        // The normal and animating colors are both app_color_2, read through
        // MyApplication.appContext, which is set in MyApplication.onCreate.
        return new BallPulseFooter(context).setNormalColor(MyApplication.appContext.getResources().getColor(R.color.app_color_2)).setAnimatingColor(MyApplication.appContext.getResources().getColor(R.color.app_color_2));
    }
}
