/*
 * Shows the activity's top button once the nested scroll view is scrolled more than 250 pixels
 * down and hides it otherwise, logging every scroll change.
 */
package com.valtaro.com.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.View;

class ScrollToTopListener implements NestedScrollView.OnScrollChangeListener {
    final ArticleDetailWebActivity activity;

    ScrollToTopListener(ArticleDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Log.e("scroll", "onScrollChange: " + scrollX + "---" + scrollY + "----" + oldScrollX + "---" + oldScrollY);
        try {
            // The test is strict, so scrollY 251 shows the button and 250 hides it.
            if (scrollY > 250) {
                activity.ivTop.setVisibility(View.VISIBLE);
            } else {
                activity.ivTop.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
