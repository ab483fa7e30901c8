// Stand-in for SmartRefreshLayout's default header creator (com.scwang.smartrefresh, not served), under its obfuscated name.
package com.scwang.smartrefresh.layout.a;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface b_2 {
    g a(Context context, RefreshLayout layout);
}
