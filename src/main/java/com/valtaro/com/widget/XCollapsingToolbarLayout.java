/*
 * Reports to a single registered listener when the collapsing toolbar's scrim is shown or hidden.
 */
package com.valtaro.com.widget;

import android.content.Context;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.AttributeSet;

public class XCollapsingToolbarLayout extends CollapsingToolbarLayout {
    private OnScrimsChangeListener scrimsListener;
    /**
     * Starts false, so a first call with false sends no notification.
     */
    private boolean scrimsShown;

    public XCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setOnScrimsListener(OnScrimsChangeListener listener) {
        scrimsListener = listener;

    }

    public interface OnScrimsChangeListener {
        void onScrimsChanged(boolean shown);
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        // The animate argument is ignored, so the scrim change is always animated.
        super.setScrimsShown(shown, true);
        // The listener is called only when the state differs from the last one seen, so repeated
        // calls with the same value do not notify it.
        if (scrimsShown != shown) {
            scrimsShown = shown;
            if (scrimsListener != null) {
                scrimsListener.onScrimsChanged(scrimsShown);
            }
        }


    }
}
