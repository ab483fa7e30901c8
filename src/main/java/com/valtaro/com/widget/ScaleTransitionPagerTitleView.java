/*
 * A pager title that, on top of its base class's color change, scales itself between minScale and
 * full size as its page is entered or left.
 */
package com.valtaro.com.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);


    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Grows from minScale at enterPercent 0 to 1 at enterPercent 1; with the default 0.75, an
        // enterPercent of 0.2 gives 0.8.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // The reverse ramp: scale falls from 1 to minScale as leavePercent grows, e.g. 0.5 gives
        // 0.875.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return minScale;
    }

    /**
     * There is no range check, and the new value takes effect from the next onEnter or onLeave
     * call.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

}
