/*
 * Closes the add-keyword activity when a touch is lifted outside its content view, and consumes
 * every touch event by returning true.
 */
package com.valtaro.com.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class OutsideTouchListener implements View.OnTouchListener {
    final PostArticleAddKeywordActivity activity;

    OutsideTouchListener(PostArticleAddKeywordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int leftMargin = activity.vContent.getLeft();
        int rightMargin = activity.vContent.getRight();
        int topMargin = activity.vContent.getTop();
        int bottomMargin = activity.vContent.getBottom();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // The touch coordinates must share an origin with vContent's bounds. Edges count as
        // inside: with a top of 200, lifting at y 150 finishes, but at y 200 it does not.
        if (event.getAction() == MotionEvent.ACTION_UP) {
        	// click outside to close
            if (y < topMargin || y > bottomMargin || x < leftMargin || x > rightMargin) {
                activity.finish();
            }
        }
        return true;
    }
}
