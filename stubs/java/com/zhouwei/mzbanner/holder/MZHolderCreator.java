// Stand-in for MZBannerView's holder creator (com.zhouwei.mzbanner, not served; obfuscated name a.a_2).
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
