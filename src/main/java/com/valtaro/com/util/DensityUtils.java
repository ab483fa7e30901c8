/*
 * Helpers that read the resources' DisplayMetrics to convert dp to pixels and to report the screen
 * size and the banner height.
 */
package com.valtaro.com.util;

import android.content.Context;

/**
 * dp/px conversion and screen size.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: at density 1.5, 10dp gives 15
        // and 3dp gives 4.5 + 0.5, which is 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Banners are 5:2, as wide as the screen.
     */
    public static int getBannerHeight(Context context) {
        // This uses integer math, so a screen 1080 px wide gives a banner 432 px high.
        return getScreenWidth(context) * 2 / 5;
    }
}
