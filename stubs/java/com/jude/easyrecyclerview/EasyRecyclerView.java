// Stand-in for EasyRecyclerView (com.jude.easyrecyclerview, not served): a RecyclerView.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A plain RecyclerView here, whereas EasyRecyclerView is a FrameLayout wrapping one.
 */
public class EasyRecyclerView extends RecyclerView {
    public EasyRecyclerView(Context context) {
        super(context);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
