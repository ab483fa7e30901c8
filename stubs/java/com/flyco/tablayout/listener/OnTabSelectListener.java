// Stand-in for FlycoTabLayout's OnTabSelectListener (not served): onTabSelect(position) when another tab is
// selected, onTabReselect(position) when the selected tab is tapped again.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
