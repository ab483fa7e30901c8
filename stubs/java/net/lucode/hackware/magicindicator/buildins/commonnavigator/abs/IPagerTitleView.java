// Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator, not served).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * MagicIndicator's interface also declares onSelected and onDeselected.
 */
public interface IPagerTitleView {
    /** The title's page is coming in: enterPercent 1 means fully selected. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

    /** The title's page is going out: leavePercent 1 means fully deselected. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
}
