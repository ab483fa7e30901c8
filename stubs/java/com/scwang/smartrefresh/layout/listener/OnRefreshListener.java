// Stand-in for SmartRefreshLayout's OnRefreshListener (com.scwang.smartrefresh, not served); obfuscated name b.d_2.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
