// Stand-in for SmartRefreshLayout's OnLoadMoreListener (com.scwang.smartrefresh, not served).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    /** Called when the user pulls up past the footer at the end of the content. */
    void onLoadMore(RefreshLayout refreshLayout);
}
