/*
 * Builds the default pull-to-refresh header for SmartRefreshLayout; MyApplication registers it
 * statically, so refresh layouts without their own header get this one.
 */
package com.valtaro.com.common;

import android.content.Context;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valtaro.com.R;

final class MaterialHeaderCreator implements DefaultRefreshHeaderCreator {
    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        layout.setPrimaryColorsId(R.color.main_color);
        // The spinner uses the single color app_color_2 via MyApplication.appContext, which must
        // already be set.
        return new MaterialHeader(context).setColorSchemeColors(MyApplication.appContext.getResources().getColor(R.color.app_color_2));
    }
}
