// Stand-in for the template's hint layout com.hjq.widget.HintLayout (not served): a FrameLayout
// that lays an icon-and-text hint (empty data, no network) over its content.
package com.hjq.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class HintLayout extends FrameLayout {

    private TextView hintView;

    public HintLayout(Context context) {
        super(context);
    }

    public HintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        if (hintView == null) {
            hintView = new TextView(getContext());
            hintView.setGravity(Gravity.CENTER);
            hintView.setTextColor(0xFF999999);
            hintView.setBackgroundColor(Color.WHITE);
            hintView.setCompoundDrawablePadding((int) (10 * getResources().getDisplayMetrics().density));
            hintView.setClickable(true);
        }
        if (hintView.getParent() == null) {
            addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void hide() {
        if (isShow()) {
            removeView(hintView);
        }
    }

    public boolean isShow() {
        return hintView != null && hintView.getParent() != null;
    }

    public void setIcon(Drawable drawable) {
        if (hintView != null) {
            hintView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    public void setHint(CharSequence text) {
        if (hintView != null) {
            hintView.setText(text);
        }
    }
}
