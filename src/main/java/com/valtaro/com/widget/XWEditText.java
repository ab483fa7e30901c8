/*
 * An edit text for use inside a scroll view that keeps its own touch scrolling.
 */
package com.valtaro.com.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/***
 *Scrollview 嵌套EditText解决方案
 * ****/
public class XWEditText extends AppCompatEditText {
    public XWEditText(Context context) {
        super(context);
    }

    public XWEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XWEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On down and move it asks its parent chain not to intercept, so the enclosing scroll view
        // does not take the drag; the base class still handles the event.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {//手指放在EditText上的任意移动都算是滚动
            getParent().requestDisallowInterceptTouchEvent(true);//剥夺父view的事件
        }
        return super.onTouchEvent(event);

    }
}
