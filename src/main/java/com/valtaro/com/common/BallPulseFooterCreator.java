package com.valtaro.com.common;

import android.content.Context;

import com.scwang.smartrefresh.layout.a.a_2;
import com.scwang.smartrefresh.layout.a.f;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.valtaro.com.R;

/**
 * 尾部创建
 */
final class BallPulseFooterCreator implements a_2 {
    @Override
    public f a(Context context, RefreshLayout layout) {
        layout.a(R.color.main_color);
        // Both colors come from app_color_2 through appContext, which must already be set by
        // MyApplication.onCreate() or this throws.
        return new BallPulseFooter(context).b(MyApplication.appContext.getResources().getColor(R.color.app_color_2)).a(MyApplication.appContext.getResources().getColor(R.color.app_color_2));
    }
}
