// Stand-in for SmartRefreshLayout's refresh footer type (com.scwang.smartrefresh, not served), under its obfuscated name.
package com.scwang.smartrefresh.layout.a;

/** Marks a View that SmartRefreshLayout shows below its content while pulling up and loading more. */
public interface f {
}
