// Stand-in for SmartRefreshLayout's load-more listener (com.scwang.smartrefresh, not served), under its obfuscated name.
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface b_2 {
    /** Called when the user pulls up past the footer at the end of the content. */
    void b(RefreshLayout refreshLayout);
}
