/*
 * Turns fling gestures into four direction codes passed to an OnSwipeListener. SwipeListener
 * classifies each fling and calls back through notifySwipe with 0 for up, 1 for down, 2 for left
 * or 3 for right.
 */
package com.valtaro.com.util;

import android.content.Context;
import android.view.GestureDetector;

public class SwipeDetector {
    public static interface OnSwipeListener {
        void onSwipe(int orientation);
    }

    /**
     * Created with this before the constructor body runs; SwipeListener reads context only when a
     * fling arrives.
     */
    private GestureDetector.OnGestureListener gestureListener = new SwipeListener(this);
    Context context;
    private OnSwipeListener swipeListener;

    public SwipeDetector(Context context, OnSwipeListener swipeListener) {
        this.context = context;
        this.swipeListener = swipeListener;
    }

    public GestureDetector createDetector() {
        return new GestureDetector(this.context, this.gestureListener);
    }

    public void notifySwipe(int orientation) {
        if (this.swipeListener != null) {
            this.swipeListener.onSwipe(orientation);
        }
    }
}
