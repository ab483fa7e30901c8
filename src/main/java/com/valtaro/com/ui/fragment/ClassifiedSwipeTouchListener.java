/*
 * Watches touches on a HomeFragment list and opens the classified article screen on a leftward
 * swipe. The screen starts at the first category and receives the whole category list. The
 * finger's x positions are kept in the fragment's downX and moveX across the DOWN, MOVE and UP
 * events. Every path returns false, so the listener never takes the gesture from the list.
 */
package com.valtaro.com.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.valtaro.com.entity.ArticleClassEntity;
import com.valtaro.com.ui.activity.ClassifiedArticleActivity;

import java.util.ArrayList;

class ClassifiedSwipeTouchListener implements RecyclerView.OnItemTouchListener {
    final HomeFragment fragment;

    ClassifiedSwipeTouchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // 左滑进入分类文章
        switch (e.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Both are x positions in pixels; moveX stays 0 until the finger moves.
                fragment.downX = e.getX();
                fragment.moveX = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                fragment.moveX = e.getX();
                break;

            case MotionEvent.ACTION_UP:
                // Rejects a tap with no movement (moveX still 0) and any rightward or zero drag.
                // Only a leftward drag goes on.
                if(fragment.moveX <= 0 || fragment.moveX - fragment.downX >= 0) {
                    return false;
                }
                // The drag must exceed 80 pixels. Down at 300 and up at 200 gives 100 and opens
                // the screen; up at 240 gives 60 and does nothing.
                if(Math.abs(fragment.moveX - fragment.downX) <= 80) {
                    return false;
                }
                final ArticleClassEntity classEntity = fragment.functionAdapter.getItem(0);
                if(classEntity == null) {
                    return false;
                }
                // Reset before starting, so a later UP without a new DOWN sees moveX 0 and cannot
                // open the screen again.
                fragment.downX = fragment.moveX = 0;
                ClassifiedArticleActivity.start(fragment.getAttachActivity(),
                        0, classEntity, (ArrayList<ArticleClassEntity>)fragment.functionAdapter.getData());
                break;
        }

        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
