// Stand-in for SmartRefreshLayout's default footer creator (com.scwang.smartrefresh, not served), under its obfuscated name.
package com.scwang.smartrefresh.layout.a;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface a_2 {
    f a(Context context, RefreshLayout layout);
}
