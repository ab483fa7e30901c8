// Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh, not served).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Sets the header's and footer's background colours from colour resources. */
    RefreshLayout setPrimaryColorsId(int... primaryColorId);
}
