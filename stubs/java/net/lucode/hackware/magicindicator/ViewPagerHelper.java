// Stand-in for MagicIndicator's ViewPagerHelper (net.lucode.hackware.magicindicator, not served).
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

public class ViewPagerHelper {
    /** Keeps the indicator's selection and line in step with the pager. */
    public static void bind(final MagicIndicator indicator, ViewPager viewPager) {
        // Only scroll and selection events are passed on, while MagicIndicator's helper also
        // forwards onPageScrollStateChanged.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
    }
}
