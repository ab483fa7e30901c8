/*
 * Classifies a fling by its dominant axis and distance, and reports the direction to its
 * SwipeDetector.
 */
package com.valtaro.com.util;

import android.view.GestureDetector;
import android.view.MotionEvent;

class SwipeListener extends GestureDetector.SimpleOnGestureListener {
    final SwipeDetector detector;

    SwipeListener(SwipeDetector detector) {
        this.detector = detector;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float x = e2.getX() - e1.getX();
        float y = e2.getY() - e1.getY();
        // A swipe must cover more than a quarter of the screen along its axis, e.g. more than 270
        // px on a 1080-px-wide screen.
        float xThreshold = DensityUtils.getScreenWidth(detector.context) / 4;
        float yThreshold = DensityUtils.getScreenHeight(detector.context) / 4;
        // Ties between the axes count as horizontal.
        if (Math.abs(x) >= Math.abs(y)) {
            if (x > xThreshold || x < -xThreshold) {
                if (x > 0.0f) {
                    detector.notifySwipe(3);
                    return true;
                } else if (x <= 0.0f) {
                    detector.notifySwipe(2);
                    return true;
                }
            }
        } else if (y > yThreshold || y < -yThreshold) {
            if (y > 0.0f) {
                detector.notifySwipe(1);
                return true;
            } else if (y <= 0.0f) {
                detector.notifySwipe(0);
                return true;
            }
        }
        // Returns true even for short flings, so the fling is always reported as consumed.
        return true;
    }
}
