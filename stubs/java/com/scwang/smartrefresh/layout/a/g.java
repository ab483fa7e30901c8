// Stand-in for SmartRefreshLayout's refresh header type (com.scwang.smartrefresh, not served), under its obfuscated name.
package com.scwang.smartrefresh.layout.a;

/** Marks a View that SmartRefreshLayout shows above its content while pulling down and refreshing. */
public interface g {
}
