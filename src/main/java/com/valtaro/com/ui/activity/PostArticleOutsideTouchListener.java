/*
 * Closes PostArticleAddVideoActivity when a touch is lifted outside the bounds of vContent. It
 * consumes every touch event it receives.
 */
package com.valtaro.com.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class PostArticleOutsideTouchListener implements View.OnTouchListener {

    final PostArticleAddVideoActivity activity;

    PostArticleOutsideTouchListener(final PostArticleAddVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The bounds are in vContent's parent coordinates and are compared with the touch position
        // in the touched view; for example, with left 100 and right 500, lifting at x 50 finishes
        // the activity.
        int left = activity.vContent.getLeft();
        int right = activity.vContent.getRight();
        int top = activity.vContent.getTop();
        int bottom = activity.vContent.getBottom();
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            //在弹窗区域外
            if (y < top || y > bottom || x < left || x > right) {
                activity.finish();
            }
        }
        // Returning true consumes the event, so down and move events also end here even though
        // only ACTION_UP is checked.
        return true;
    }
}
