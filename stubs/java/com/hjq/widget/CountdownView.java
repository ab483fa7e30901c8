// Stand-in for the template's captcha button com.hjq.widget.CountdownView (not served): a click
// starts a 60 s countdown shown in the text and disables the view; reset() stops it.
package com.hjq.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class CountdownView extends AppCompatTextView implements Runnable {

    private static final int TOTAL_SECONDS = 60;
    private CharSequence recordText;
    private int currentSecond;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the countdown, then runs the click listener (which may reset() it). */
    @Override
    public boolean performClick() {
        recordText = getText();
        setEnabled(false);
        currentSecond = TOTAL_SECONDS;
        removeCallbacks(this);
        post(this);
        return super.performClick();
    }

    /** Stops the countdown and gives back the first text. */
    public void reset() {
        removeCallbacks(this);
        currentSecond = 0;
        if (recordText != null) {
            setText(recordText);
        }
        setEnabled(true);
    }

    @Override
    public void run() {
        if (currentSecond <= 0) {
            reset();
            return;
        }
        setText(currentSecond-- + " 秒");
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
