// Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator, not served).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * MagicIndicator's interface gets PositionData rather than views, and also has pixel offsets and
 * selection callbacks.
 */
public interface IPagerIndicator {
    /** The title views whose bounds the indicator follows. */
    void onPositionDataProvide(List<View> titles);

    void onPageScrolled(int position, float positionOffset);
}
