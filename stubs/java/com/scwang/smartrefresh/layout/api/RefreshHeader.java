// Stand-in for SmartRefreshLayout's RefreshHeader (com.scwang.smartrefresh, not served).
package com.scwang.smartrefresh.layout.api;

/** Marks a View that SmartRefreshLayout shows above its content while pulling down and refreshing. */
public interface RefreshHeader {
}
