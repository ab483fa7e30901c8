// Stand-in for SmartRefreshLayout's RefreshFooter (com.scwang.smartrefresh, not served).
package com.scwang.smartrefresh.layout.api;

/** Marks a View that SmartRefreshLayout shows below its content while pulling up and loading more. */
public interface RefreshFooter {
}
